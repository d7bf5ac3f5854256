/*
 * Interface whose default label method returns an empty string unless overridden.
 */
package com.renritec.modernlifepatch.modInterface;

public interface IContainMenu {
    default String ContainMenuLabel() {
        return "";
    }
}
