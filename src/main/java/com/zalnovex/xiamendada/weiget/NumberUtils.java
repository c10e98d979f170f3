/*
 * Shortens a numeric string to a count of 万 (ten thousands) once it reaches 10000.
 */
package com.zalnovex.xiamendada.weiget;

import java.math.BigDecimal;

public class NumberUtils {
    public static  String numer2Wan(String number){
                BigDecimal decimal = new BigDecimal(number);
                int compared = decimal.compareTo(new BigDecimal("10000"));

                if (compared == 0||compared==1){
                    // Dividing by 10000 is always exact, and intValue then truncates: "25800"
                    // gives 2.58 and returns "2万".
                    BigDecimal divide = decimal.divide(new BigDecimal("10000"));
                    number=divide.intValue()+"万";
                }
        return number;
    }
}
