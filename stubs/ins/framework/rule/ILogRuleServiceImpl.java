// Stand-in for the ILOG rules engine run in this process (the engine and its rule apps are not to be had here): it judges the rule sets' facts from its own tables ILogSpeFactorage and ILogJFeeRule.
package ins.framework.rule;

import com.sylarix.prpall.pubfun.AgreementDetailXOM;
import com.sylarix.prpall.vo.NoncarJFeeBusinessVO;
import com.sylarix.prpall.vo.NoncarJFeePolicyVO;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Date;

/**
 * The in-process rule service. The rules change the fact they are given, as the engine's XOM rules do,
 * and hand it back:
 * - the special commission of an agreement ("agreementDetail"): the rate of the ILogSpeFactorage row of
 *   the rule named, whose risk, company (a prefix of the company code) and car kind match (blank matches
 *   all; the most specific company first); no row gives 0, the standard rate;
 * - the pay-before-issue business rules ("NonCarJFee"): the business must be paid before issue where an
 *   ILogJFeeRule row covers its company (a prefix) and risk ('*' all); else its flag is false (reason NA);
 * - the pay-before-issue policy rules ("NonCarJFeeGeneratePolicy"), by that row: the instalments allowed
 *   (01 none allowed, 02 more than the most), the first premium's share of the sum (03), its due date
 *   within so many days of the start (04), the last premium due by the end (05).
 */
public class ILogRuleServiceImpl implements RuleService {
	private static final long DAY = 24L * 60 * 60 * 1000;

	public Object executeRules(String paramName, Object param, String rulesetPath) throws Exception {
		if (param instanceof AgreementDetailXOM) {
			AgreementDetailXOM xom = (AgreementDetailXOM) param;
			String rate = first("Select Factorage From ILogSpeFactorage Where RuleName = ?"
					+ " And (RiskCode Is Null Or RiskCode = ?) And (CarKindCode Is Null Or CarKindCode = ?)"
					+ " And (ComCode Is Null Or ? Like Concat(ComCode, '%')) Order By Length(ComCode) Desc",
					0, xom.getRuleName(), xom.getStrRiskCode(), xom.getCarkindcode(), xom.getComCode());
			xom.setResult(rate == null ? 0 : Double.parseDouble(rate));
		} else if (param instanceof NoncarJFeeBusinessVO) {
			NoncarJFeeBusinessVO vo = (NoncarJFeeBusinessVO) param;
			if (rule(vo.getMakeCom(), vo.getRiskCode(), 0) == null) {
				vo.setJFeeFlag(false);
				vo.setReason("NA");
			}
		} else if (param instanceof NoncarJFeePolicyVO) {
			NoncarJFeePolicyVO vo = (NoncarJFeePolicyVO) param;
			String[] rule = { rule(vo.getMakeCom(), null, 1), rule(vo.getMakeCom(), null, 2), rule(vo.getMakeCom(), null, 3) };
			if (rule[0] != null) {
				int maxPayTimes = Integer.parseInt(rule[0]);
				String reason = null;
				if (vo.getPayTimes() > 1 && maxPayTimes <= 1) {
					reason = "01";
				} else if (vo.getPayTimes() > maxPayTimes) {
					reason = "02";
				} else if (vo.getFirstTimePayPremium() < vo.getSumPremium() * Double.parseDouble(rule[1])) {
					reason = "03";
				} else if (after(vo.getFirstPremiumEndDate(), vo.getStartDate(), Integer.parseInt(rule[2]))) {
					reason = "04";
				} else if (after(vo.getLastPremiumEndDate(), vo.getEndDate(), 0)) {
					reason = "05";
				}
				if (reason != null) {
					vo.setPassFlag(false);
					vo.setReason(reason);
				}
			}
		}
		return param;
	}

	private static boolean after(Date date, Date from, int days) {
		return date != null && from != null && date.getTime() > from.getTime() + days * DAY;
	}

	/** The column (0 the row itself, 1 MaxPayTimes, 2 MinFirstRate, 3 FirstPayDays) of the company's rule; a null risk takes any. */
	private static String rule(String makeCom, String riskCode, int column) throws Exception {
		return first("Select MakeCom, MaxPayTimes, MinFirstRate, FirstPayDays From ILogJFeeRule Where ? Like Concat(MakeCom, '%')"
				+ " And (RiskCode = '*' Or RiskCode = Coalesce(?, RiskCode)) Order By Length(MakeCom) Desc", column,
				makeCom == null ? "" : makeCom, riskCode);
	}

	private static String first(String sql, int column, String... values) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.prepareInnerStatement(sql);
			for (int i = 0; i < values.length; i++) {
				dbPool.setString(i + 1, values[i]);
			}
			ResultSet rs = dbPool.executePreparedQuery();
			String value = rs.next() ? rs.getString(column + 1) : null;
			rs.close();
			dbPool.closePreparedStatement();
			return value;
		} finally {
			dbPool.close();
		}
	}
}
