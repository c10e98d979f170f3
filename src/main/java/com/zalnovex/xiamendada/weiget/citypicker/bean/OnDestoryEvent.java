/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.zalnovex.xiamendada.weiget.citypicker.bean;

public class OnDestoryEvent {
}
