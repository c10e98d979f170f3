/*
 * Carries a car model choice over the app's event bus as an immutable event: the bean is set once
 * in the constructor and subscribers only read it.
 */
package com.zalnovex.xiamendada;

import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CarThemeBean;

/**
 * The app's EventBus events.
 */
public class CustomEvent {

    /** The car model picked in the model list, for the coverage screen. */
    public static class CarThemeEvent {

        private final CarThemeBean checkCarTheme;

        public CarThemeEvent(CarThemeBean checkCarTheme) {
            this.checkCarTheme = checkCarTheme;
        }

        public CarThemeBean getCheckCarTheme() {
            return checkCarTheme;
        }
    }
}
