package com.sylarix.platform.ui.control.action;

/**
 * <p>Description: 处理工具: the helper of the platform's UI actions; UIPrpNoDutyDrawSumFacade creates
 * one and calls no member of it.</p>
 */
public class ProcessUtils {

    /**
     * Holds no state; constructing one does nothing else.
     */
    public ProcessUtils() {
    }
}
