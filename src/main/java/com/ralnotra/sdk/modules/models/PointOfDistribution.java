package com.ralnotra.sdk.modules.models;

/**
 * Where an order is handed over, with the middleware's code for each place (the same codes as
 * AppCoreConstants.OrderPointOfDistribution).
 */
public enum PointOfDistribution {
    FrontCounter(0),
    DriveThru(1),
    WalkThru(2),
    Delivery(3),
    ColdKiosk(4),
    McCafe(5),
    McExpress(6),
    ColdKioskDrink(7),
    CSO(8),
    Hot(9);

    public final Integer mValue;

    PointOfDistribution(Integer value) {
        mValue = value;
    }

    public Integer integerValue() {
        return mValue;
    }

    public static PointOfDistribution fromInteger(int value) {
        for (PointOfDistribution pod : values()) {
            if (pod.mValue == value) {
                return pod;
            }
        }
        return null;
    }
}
