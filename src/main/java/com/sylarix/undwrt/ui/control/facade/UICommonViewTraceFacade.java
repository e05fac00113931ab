package com.sylarix.undwrt.ui.control.facade;

/**
 * <p>Description: 核保轨迹查看 (the common view of an underwriting trace) on the screen side. The
 * code of this project uses the class only as the category of its log.</p>
 */
public class UICommonViewTraceFacade {
}
