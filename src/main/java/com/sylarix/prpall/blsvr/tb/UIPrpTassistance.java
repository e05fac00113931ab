package com.sylarix.prpall.blsvr.tb;

/**
 * <p>Description: 车险辅单表UIBL类</p>
 */

public class UIPrpTassistance
{
}
