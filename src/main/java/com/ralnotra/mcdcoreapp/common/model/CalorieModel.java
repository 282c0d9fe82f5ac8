package com.ralnotra.mcdcoreapp.common.model;

/**
 * Energy of a product as the energy calculators work it out: one value, or a min/max range;
 * calorieDisplayType tells the screens which of them to show (1 and 2 = range).
 */
public class CalorieModel {

    private int calorie;
    private int minCalorie;
    private int maxCalorie;
    private int calorieDisplayType;

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getMinCalorie() {
        return minCalorie;
    }

    public void setMinCalorie(int minCalorie) {
        this.minCalorie = minCalorie;
    }

    public int getMaxCalorie() {
        return maxCalorie;
    }

    public void setMaxCalorie(int maxCalorie) {
        this.maxCalorie = maxCalorie;
    }

    public int getCalorieDisplayType() {
        return calorieDisplayType;
    }

    public void setCalorieDisplayType(int calorieDisplayType) {
        this.calorieDisplayType = calorieDisplayType;
    }
}
