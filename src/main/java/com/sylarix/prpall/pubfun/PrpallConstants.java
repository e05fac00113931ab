/*
 * Defines string constants for fee, guarantee and compulsory-insurance policy and endorsement
 * types. Most types pair a full code with HN and HB configuration codes.
 */
package com.sylarix.prpall.pubfun;

/**
 * The class holds only static final constants and is never instantiated within this code.
 */
public class PrpallConstants {
	public static final String PARAM_TEST = "paramTest";

	
	/**
	 * For most full codes the HN code is the last four characters and the HB code is that value
	 * prefixed with "42". For example, SXBD0816 pairs with 0816 and 420816.
	 */
	public static final String POLICY_SXBD = "SXBD0816"; // 手续费保单
	public static final String POLICY_SXBZ = "SXBZ0818"; // 手续费保证保险保单
	public static final String POLICY_SXBZHN = "0818"; // 手续费保证保险保单配置编码
	public static final String POLICY_SXBZHB= "420818"; // 手续费保证保险保单配置编码
	public static final String ENDORSE_SXPD = "SXPD0819"; // 手续费保证保险批单
	public static final String ENDORSE_SXPDHN = "0819"; // 手续费保证保险批单配置编码
	public static final String ENDORSE_SXPDHB = "420819"; // 手续费保证保险批单配置编码
	public static final String POLICY_SXBDHN = "0816"; // 手续费保单配置编码
	public static final String POLICY_SXBDHB = "420816"; // 手续费保单配置编码
	public static final String POLICY_JQBD = "JQBD0801"; // 交强险保单
	public static final String POLICY_JQBDHN = "0801"; // 交强险保单配置编码
	public static final String POLICY_JQBDHB = "420801"; // 交强险保单配置编码
	
	
	/**
	 * This type has no HN code, and its HB code 421510 does not follow the 0810 suffix of the full
	 * code.
	 */
	public static final String POLICY_NZJQBZ = "NZJQBZ0810"; // 农责车交强险保证保险保单
	public static final String POLICY_NZJQBZHB = "421510"; // 农责车交强险保证保险保单配置编码
	public static final String POLICY_BXJQBZ = "BXJQBZ0811"; // 营转非交强险保证保险保单
	/**
	 * The HN code 1411 does not match the 0811 suffix of the full code. The HB code is 421511, not
	 * 42 followed by 1411.
	 */
	public static final String POLICY_BXJQBZHN = "1411"; // 营转非交强险保证保险保单配置编码
	public static final String POLICY_BXJQBZHB = "421511"; // 营转非交强险保证保险保单配置编码

	
	public static final String ENDORSE_JQPD = "JQPD0812"; // 交强险保证保险批单
	public static final String ENDORSE_JQPDHN = "0812"; // 交强险保证保险批单配置编码
	public static final String ENDORSE_JQPDHB = "420812"; // 交强险保证保险批单配置编码

	public static final String POLICY_MTJQBD2 = "MTJQBD0802"; // 摩托车交强险保证保险保单_二轮车
	public static final String POLICY_MTJQBD3 = "MTJQBD0803"; // 摩托车交强险保证保险保单_三轮摩托车
	public static final String POLICY_MTJQBD5 = "MTJQBD0805"; // 摩托车交强险保证保险保单_五轮摩托车
	public static final String POLICY_MTJQBD2HN = "0802"; // 摩托车交强险保证保险保单_二轮车配置编码
	public static final String POLICY_MTJQBD2HB= "420802"; // 摩托车交强险保证保险保单_二轮车配置编码
	public static final String POLICY_MTJQBD3HN = "0803"; // 摩托车交强险保证保险保单_三轮摩托车配置编码
	public static final String POLICY_MTJQBD3HB= "420803"; // 摩托车交强险保证保险保单_三轮摩托车配置编码
	public static final String POLICY_MTJQBD5HN = "0805"; // 摩托车交强险保证保险保单_五轮摩托车配置编码
	public static final String POLICY_MTJQBD5HB= "420805"; // 摩托车交强险保证保险保单_五轮摩托车配置编码
	
	/**
	 * These four codes have no HN or HB counterparts.
	 */
	public static final String POLICY_TLJJQBD6 = "TLJJQBD0806";
	public static final String POLICY_TLJJQBD7 = "TLJJQBD0807";
	public static final String POLICY_TLJJQBD8 = "TLJJQBD0808";
	public static final String POLICY_TLJJQBD9 = "TLJJQBD0809";
	
	/**
	 * These codes have no POLICY_ prefix and no configuration codes.
	 */
	public static final String TLJJQBD1021 = "TLJJQBD1021";
	public static final String TLJJQBD1022 = "TLJJQBD1022";
	public static final String TLJJQBD1023 = "TLJJQBD1023";

}
