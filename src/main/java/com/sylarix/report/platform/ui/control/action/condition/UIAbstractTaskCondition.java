/*
 * Declares the same page and template condition hooks and protected task field as
 * AbstractConditionProcessor, as a separate base class.
 */
package com.sylarix.report.platform.ui.control.action.condition;

import com.sylarix.report.platform.dto.custom.AbstractTaskDto;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

public abstract class UIAbstractTaskCondition {

  protected AbstractTaskDto task = null;

  public UIAbstractTaskCondition() {
  }


  public abstract Collection genPageCond(HttpServletRequest request);

  public abstract Collection genTempCond(HttpServletRequest request);

}
