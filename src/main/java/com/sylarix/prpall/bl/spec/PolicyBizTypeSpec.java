package com.sylarix.prpall.bl.spec;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p> Title:  农险字段
 * </p>
 * <p> Description: 农险字段
 * 
 * </p>
 */
public class PolicyBizTypeSpec {

	// 定义日志对象
	private static final Log logger = LogFactory.getLog(PolicyBizTypeSpec.class);

	// The separator between different options value when converting to option
	// code
	private static final String OPTION_CODE_GROUP_SEPARATOR = "_GROUP_SEPARATOR_";

	// The separator between different options part when converting to option
	// code
	private static final String OPTION_CODE_FIELD_SEPARATOR = "_FIELD_SEPARATOR_";

	// The value part index when converting option value from option code
	private static final int POLICY_BIZ_TYPE_VALUE = 0;

	// The label part index when converting option value from option code
	private static final int POLICY_BIZ_TYPE_LABEL = 1;

	// Static reference to the class itself
	private static PolicyBizTypeSpec instance = new PolicyBizTypeSpec();

	/**
	 * Private constructor
	 */
	private PolicyBizTypeSpec() {

		// Initialze the agricultureComCodes
		agricultureComCodes.add("3400009900");

        // This set has no field initializer, so it has to be created here before the adds below.
        // Field initializers run before this body, so agricultureComCodes is already an empty set
        // at this point.
        agricultureRiskCodes = new HashSet();

        agricultureRiskCodes.add("3107");
        agricultureRiskCodes.add("3108");

        agricultureRiskCodes.add("3121");
        agricultureRiskCodes.add("3122");

		// Initialize the  policy biz type
		if (null == allPolicyBizTypes) {
			String[][] tempPolicyBizTypes = { { "01", "政策性农业险" },
					{ "02", "商业性农业险" }, { "03", "政策性涉农险" },
					{ "04", "商业性涉农险" }, { "05", "非农险" } };
			allPolicyBizTypes = tempPolicyBizTypes;
		}
		// Keyed by option code, giving the label for each code, for example "01" to its label.
		// getPolicyBizTypeLabel depends on this map.
		this.policyBizTypeMap = new HashMap();
		for (int i = 0; i < allPolicyBizTypes.length; i++) {
			this.policyBizTypeMap.put(allPolicyBizTypes[i][0],
					allPolicyBizTypes[i][1]);
		}
	}

	/**
	 * Get an instance of PolicyBizTypeSpec
	 * 
	 * @return a new PolicyBizTypeSpec
	 */
	public static PolicyBizTypeSpec getInstance() {

		// Each call builds a new object, so the code sets and the label map are rebuilt on every
		// call. The static instance field is not returned.
		return new PolicyBizTypeSpec();
	}

	/**
	 * All option for policy biz type
	 */
	private String[][] allPolicyBizTypes = { { "01", "政策性农业险" },
			{ "02", "商业性农业险" }, { "03", "政策性涉农险" }, { "04", "商业性涉农险" },
			{ "05", "非农险" } };

	/**
	 * A list of comcode that perform agriculture insurance business
	 */
	private Set agricultureComCodes = new HashSet();

	/**
	 * A list of riskcode that belong to agriculture insurance business
	 */
	private Set agricultureRiskCodes;

	/**
	 * Keep the map of policy biz type represent by option code and its label
	 */
	private Map policyBizTypeMap;

	public void init() {

	}

	/**
	 * Get the policy biz type in string[][] object
	 * 
	 * @param policyBizType The policy biz type represented by option code
	 * @return string array in format [value][label]
	 */
	public String[][] getPolicyBizTypeOption4Endorse(String policyBizType) {

		// At most one item
		String[][] labelValues = new String[1][2];
		// Always exactly one row. A null code gives [null, ""], and a code not in the table gives
		// [code, ""].
		labelValues[0][0] = policyBizType;
		labelValues[0][1] = "";
		if (policyBizType != null) {

			// Find the label part of policyBizType
			for (int i = 0; i < allPolicyBizTypes.length; i++) {
				if (policyBizType.equals(allPolicyBizTypes[i][0])) {
					labelValues[0][1] = allPolicyBizTypes[i][1];
				}
			}
			return labelValues;
		} else {

			return labelValues;
		}
	}

	/**
	 * Get the policy biz type options in string[][] object
	 * 
	 * @param riskCode The riskcode of the insurance main record
	 * @param comCode The comcode of insurance file keeper
	 * @return string[][] object with option
	 */
	public String[][] getPolicyBizTypeOptions(String riskCode, String comCode) {

		// Two-way decision on whether the risk code and the com code are listed. Risk "3107" with
		// com "3400009900" gives only "01". Neither listed gives two options, "04" and "05".
		// HashSet.contains(null) is false, so null codes count as not listed.
		if (isAgricultureRiskCode(riskCode)) {
			if (isAgricultureComCode(comCode)) {
				return new String[][] { { "01", "政策性农业险" } };
			} else {
				return new String[][] { { "02", "商业性农业险" } };
			}
		} else {
			if (isAgricultureComCode(comCode)) {
				return new String[][] { { "03", "政策性涉农险" } };
			} else {
				return new String[][] { { "04", "商业性涉农险" }, { "05", "非农险" } };
			}
		}
	}

	private boolean isAgricultureComCode(String comCode) {
		return this.agricultureComCodes.contains(comCode);
	}

	private boolean isAgricultureRiskCode(String riskCode) {
		return this.agricultureRiskCodes.contains(riskCode);
	}

	/**
	 * Get the policy biz type label
	 * 
	 * @param policyBizType The policy biz type option code
	 * @return The label of the option code
	 */
	public String getPolicyBizTypeLabel(String policyBizType) {
		// Check the validity of the policy biz type
		if (policyBizType != null && !"".equals(policyBizType)) {
			// An empty or null code gives the not-selected label. Any other code missing from the
			// map throws a RuntimeException.
			if (this.policyBizTypeMap.containsKey(policyBizType)) {
				return (String) this.policyBizTypeMap.get(policyBizType);
			} else {
				throw new RuntimeException(
						"PolicyBizTypeSpec:PolicyBizType[" + policyBizType
								+ "] is not a valid value.");
			}
		} else {
			return "未选定";
		}

	}

	/**
	 * Convert the string array format policyBIzTypeOptions to option code
	 * 
	 * @param policyBIzTypeOptions The policy biz type in string array format [][]
	 * @return option code value
	 */
	public String renderOptionCode(String[][] policyBIzTypeOptions) {

		// Example: {{"01","A"},{"02","B"}} renders as
		// "01_FIELD_SEPARATOR_A_GROUP_SEPARATOR_02_FIELD_SEPARATOR_B". An empty array gives "". A
		// null array throws NullPointerException. Each row must have at least two entries.
		StringBuffer result = new StringBuffer();

		// Follow the convention which is value_FIELD_SEPARATOR_label_GROUP_SEPARATOR_
		for (int i = 0; i < policyBIzTypeOptions.length; i++) {
			result.append(policyBIzTypeOptions[i][POLICY_BIZ_TYPE_VALUE]).append(
					OPTION_CODE_FIELD_SEPARATOR).append(
					policyBIzTypeOptions[i][POLICY_BIZ_TYPE_LABEL]).append(
					OPTION_CODE_GROUP_SEPARATOR);
		}

		String strReturn = result.toString();

		// Deal with the last group separator
		if (strReturn.indexOf(OPTION_CODE_GROUP_SEPARATOR) > -1) {
			strReturn = strReturn.substring(0, strReturn.length()
					- OPTION_CODE_GROUP_SEPARATOR.length());
		}

		return strReturn;
	}
/**
 * main
 * @param args
 */
	public static void main(String[] args) {
		// Checking the level first means the instance is only built when debug output is on.
		if (logger.isDebugEnabled()) {
			logger.debug("main(String[]) - " + getInstance().getPolicyBizTypeLabel("01")); //$NON-NLS-1$
		}
	}
}
