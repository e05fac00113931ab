package com.sylarix.utility;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

/**
 * Start-up loader of an InitComponent: at container start it creates the class named by the
 * init-param "component" and hands it the web application file named by "configFile".
 */
public class InitComponentServlet extends HttpServlet {

    public void init() throws ServletException {
        // getRealPath returns null when the file cannot be mapped to a disk path, and that null is
        // passed on unchanged.
        String configFile = getServletContext().getRealPath(getInitParameter("configFile"));
        try {
            // The class needs a no-argument constructor. If it does not implement InitComponent,
            // the cast throws ClassCastException, which is not wrapped below.
            InitComponent initComponent = (InitComponent) Class.forName(getInitParameter("component"))
                    .getDeclaredConstructor().newInstance();
            initComponent.init(configFile);
        } catch (ReflectiveOperationException e) {
            // Wrapping the error makes the servlet fail to initialize instead of starting without
            // the component.
            throw new ServletException(e);
        }
    }
}
