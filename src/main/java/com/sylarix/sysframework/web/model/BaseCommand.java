package com.sylarix.sysframework.web.model;

/**
 * A command of the UI model: a subclass takes the request's values in its constructor and, in
 * executeCommand, calls the business facade with them; the screen runs it through execute() and
 * gets the facade's result back.
 */
public abstract class BaseCommand {
	/**
	 * The class loader of the command's own class; commands that load their facade by name use it.
	 */
	protected ClassLoader myClassLoader = getClass().getClassLoader();

	/**
	 * Runs the command and returns what the facade returned.
	 */
	public Object execute() throws Exception {
		// Subclasses put all their work in executeCommand. execute adds nothing around it.
		return executeCommand();
	}

	/**
	 * The call of the facade that this command stands for.
	 */
	public abstract Object executeCommand() throws Exception;
}
