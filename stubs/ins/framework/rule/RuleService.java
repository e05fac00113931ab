// Stand-in for the rules engine's client interface (ILOG rule service of ins.framework), which no registry serves.
package ins.framework.rule;

/**
 * A rule service: runs the rule set at rulesetPath on the object passed as the rule set's
 * parameter paramName and gives back that parameter as the rules left it.
 */
public interface RuleService {
	Object executeRules(String paramName, Object param, String rulesetPath) throws Exception;
}
