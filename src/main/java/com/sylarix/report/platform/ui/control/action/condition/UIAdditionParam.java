/*
 * Holds static fields that start as empty strings, and a static getAditionalParam that returns
 * null for any task passed in.
 */
package com.sylarix.report.platform.ui.control.action.condition;

import com.sylarix.report.platform.dto.custom.CustomTaskDto;

import java.util.Collection;

public class UIAdditionParam {
  private static String comcode = "";
  private static String onAll = "";
  private static String comLevel = "";
  private static String riskcategory = "";
  private static String outin = "";
  private static String classcode = "";

  public UIAdditionParam() {

  }

  /**
   * Ignores the task and returns null, so callers must handle a null collection.
   */
  public static Collection getAditionalParam(CustomTaskDto task){
    return null;
  } 
}
