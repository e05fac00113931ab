/*
 * Implements both condition hooks by returning null, so callers get no collection from this
 * processor.
 */
package com.sylarix.report.platform.ui.control.action.condition;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

public class TaskBasicCondProcessor extends AbstractConditionProcessor {

  public TaskBasicCondProcessor() {
  }

  public Collection genPageCond(HttpServletRequest request) {
    return null;
  }

  public Collection genTempCond(HttpServletRequest request) {
    return null;
  }
}
