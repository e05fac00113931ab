package com.sylarix.sysframework.web.view;

import com.sylarix.sysframework.common.datatype.PageRecord;

import org.apache.struts.action.ActionForm;

/**
 * Form bean of a list screen: holds the page of the query result that the screen shows, with
 * its total and page position.
 */
public class AbstractForm extends ActionForm {
	private final PageRecord pageRecord;

	/**
	 * The page is set only here and is never replaced afterwards.
	 */
	public AbstractForm(PageRecord pageRecord) {
		this.pageRecord = pageRecord;
	}
}
