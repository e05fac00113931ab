// Stand-in for the ILOG rules engine run in this process: the engine and its rule sets are not to be had here.
package ins.framework.rule;

/**
 * The in-process rule service. No rule set is deployed on this machine, so no rule fires: the
 * parameter comes back as it was passed, and the callers go on with the values they set in it.
 */
public class ILogRuleServiceImpl implements RuleService {
	public Object executeRules(String paramName, Object param, String rulesetPath) throws Exception {
		return param;
	}
}
