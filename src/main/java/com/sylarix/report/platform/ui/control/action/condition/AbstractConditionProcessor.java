/*
 * Defines the common shape for request-to-condition processors: subclasses turn an HTTP request
 * into page and template condition collections.
 */
package com.sylarix.report.platform.ui.control.action.condition;

import com.sylarix.report.platform.dto.custom.AbstractTaskDto;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

public abstract class AbstractConditionProcessor {

	/**
	 * Holds task context for subclasses; starts as null.
	 */
	protected AbstractTaskDto task = null;

	public abstract Collection genPageCond(HttpServletRequest request);

	public abstract Collection genTempCond(HttpServletRequest request);

}
