/*
 * Names the tools offered on the start screen; the tests expect rows in this order.
 */
package com.talvelor.photoeditor.tools;

public enum ToolType {
    STICKER,
    EMOJI,
    FILTER
}
