/*
 * Declares get and set pairs for the stored fields of one tax type, covering its rate, breakdown
 * list, rounding and calculation settings, and two long values.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown;
import com.ralnotra.androidsdk.ordering.network.model.basket.Key;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxyInterface {
    Key realmGet$key();

    void realmSet$key(Key value);

    String realmGet$createdDate();

    void realmSet$createdDate(String value);

    /**
     * Rate and calculation precision are doubles, so they hold binary floating-point values rather
     * than exact decimals.
     */
    double realmGet$taxRate();

    void realmSet$taxRate(double value);

    RealmList<BreakDown> realmGet$breakDown();

    void realmSet$breakDown(RealmList<BreakDown> value);

    int realmGet$taxGrouping();

    void realmSet$taxGrouping(int value);

    double realmGet$calculationPrecision();

    void realmSet$calculationPrecision(double value);

    /**
     * Rounding method, tax basis and calculation base are bare ints whose meanings this interface
     * does not define.
     */
    int realmGet$roundingMethod();

    void realmSet$roundingMethod(int value);

    int realmGet$taxBasis();

    void realmSet$taxBasis(int value);

    int realmGet$calculationBase();

    void realmSet$calculationBase(int value);

    long realmGet$_createdOn();

    void realmSet$_createdOn(long value);

    long realmGet$_maxAge();

    void realmSet$_maxAge(long value);
}
