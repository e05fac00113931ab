// Stand-in for the rules engine's client factory (ins.framework), which no registry serves.
package ins.framework.rule;

/**
 * Makes the rule service named by its class: ILogRuleServiceImpl (the engine in this process) or
 * ILogRuleRemoteServiceImpl (the rules server).
 */
public class RuleServiceFactory {
	public static RuleService getInstance(String className) throws Exception {
		return (RuleService) Class.forName(className).getDeclaredConstructor().newInstance();
	}
}
