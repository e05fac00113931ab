package com.sylarix.sysframework.web.control;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action that dispatches a request to one of its subclass's methods. The request
 * parameter named by the mapping's "parameter" attribute ("actionType" when the mapping sets
 * none) names a public method of the form
 * <code>void name(HttpServletRequest, HttpServletResponse) throws Exception</code>. The method
 * either writes the response itself or sets request attributes; in the second case the request
 * goes on to the mapping's forward of the same name as the method.
 */
public abstract class BaseProcessAction extends Action {
	private static final String DEFAULT_PARAMETER = "actionType";

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String parameter = mapping.getParameter();
		// A blank "parameter" attribute counts as unset.
		if (parameter == null || parameter.trim().length() == 0) {
			parameter = DEFAULT_PARAMETER;
		}
		String name = request.getParameter(parameter);
		Method method = null;
		if (name != null) {
			try {
				// Only public methods with exactly these two parameter types match, inherited ones
				// included. The request value is trimmed first.
				method = getClass().getMethod(name.trim(),
						new Class[] { HttpServletRequest.class, HttpServletResponse.class });
			} catch (NoSuchMethodException e) {
				method = null;
			}
		}
		// A missing parameter or an unknown name gets a 400 and no forward.
		if (method == null) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "No method for " + parameter + "=" + name);
			return null;
		}
		try {
			method.invoke(this, new Object[] { request, response });
		} catch (InvocationTargetException e) {
			// The method's own exception is rethrown, so callers see it instead of the reflection
			// wrapper.
			Throwable cause = e.getTargetException();
			if (cause instanceof Exception) {
				throw (Exception) cause;
			}
			throw (Error) cause;
		}
		// A method that wrote and committed the response gets no forward.
		if (response.isCommitted()) {
			return null;
		}
		return mapping.findForward(method.getName());
	}
}
