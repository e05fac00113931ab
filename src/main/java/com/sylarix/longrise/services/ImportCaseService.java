/*
 * Pulls motor-insurance business from an Oracle database in three phases (underwriting by policy,
 * claim registration, and case closing), turns each result row into a CaseBean, and posts the
 * whole batch as one JSON array to the address configured as sysconst.HN_ADDRESS. Each import
 * method appends either a default filter or a caller-supplied SQL fragment. The default filter
 * limits rows to a date range, skips business numbers already in gyic.prpcasebeanupload with
 * istatus 1, 3 or 5, and caps the row count. After the HTTP call every uploaded record is recorded
 * through SaveResult.HNsave with status "5", and each response entry whose istatus is not 5 is
 * then written back through HNupdate. deleteBusinesses removes upload-log rows for a phase,
 * province and upload-date range, so the default filters can pick those records up again. Each
 * method opens and closes its own DBManager, so only the logger and the HttpUrlConnection field
 * are shared across calls.
 */
package com.sylarix.longrise.services;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Stateless apart from its two fields, so one instance can run the three import methods in any
 * order; each call builds its own SQL, bean list and SaveResult.
 */
public class ImportCaseService {
	/**
	 * Used only by deleteBusinesses, and only when debug logging is on; the import methods print
	 * to System.out and System.err instead.
	 */
	private static Logger logger = Logger.getLogger(ImportCaseService.class);
	/**
	 * One connection helper shared by all three import methods; getRes takes the JSON text and the
	 * target URL and returns the response body, which the callers parse as a JSON array.
	 */
	private HttpUrlConnection httpUrlConnection = new HttpUrlConnection();

	/**
	 * Uploads underwriting (phase "1") records for policies paid between startDate and endDate,
	 * both given as yyyy-mm-dd, unless conditionP replaces that filter. It returns a display
	 * message joined with <br/>. Exceptions raised inside the try are caught and turned into the
	 * failure text, so the declared throws only covers the closing calls in finally.
	 */
	public String policyCaseToPlat(String startDate, String endDate, int rowsPerPage, String comCode, String conditionP)
			throws Exception
	{
		// Accumulates one line per response entry, or holds the empty-data or failure text.
		String msg = "";
		CaseBean[] caseBeanList = (CaseBean[]) null;
		DBManager dbManager = new DBManager();
		ResultSet resultSet = null;
		SaveResult saveResult = new SaveResult();

		AppConfig.get("sysconst.HN_USER");
		AppConfig.get("sysconst.HN_PASSWORD");
		// Upload endpoint for all three phases, read fresh on every call so a configuration change
		// applies without a new instance.
		String hnUrl = AppConfig.get("sysconst.HN_ADDRESS");
		try {
			// Connects through the JNDI data source named in configuration; the same connection
			// serves the query below and is closed in finally.
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			// The inner query yields one row per policy and item kind; its FROM list is left open
			// so a filter can be appended, and the parenthesis is closed before GROUP BY. Region
			// comes from characters 6-11 of the policy number: two fixed zone codes, and any code
			// absent from BusinessZone in prpdcode, become 郑州市; otherwise the BusinessZone chain
			// is followed through newcodecode to the entry with flag '2'. Kind codes map in pairs,
			// so 'A' and '001' both become 车损险. Only riskcode 05%, comcode 41%, underwrite flag 1
			// or 3 and an eighth othflag character other than N pass.
			String statement = "select max(strCodecname) as 地区, \t\t" +
					"            strKindcode AS 险种,\t\t\t\t\t\t" +
					"            strPolicyno AS 保单号,\t\t\t\t\t\t" +
					"            max(strLicenseno) as 车牌号,\t\t\t\t\t" +
					"            max(strFrameno) as 车架号,\t\t\t\t\t" +
					"            max(strInsuredname) as 被保险人姓名,\t\t\t" +
					"            max(strMobile) as 被保险人联系方式,\t\t\t" +
					"            max(strValidate) as 保单生效日期,\t\t\t\t" +
					"            max(strEndorseno) as 批单号,\t\t\t\t\t" +
					"            max(strIdentifynumber) as 被保险人身份证号,\t\t" +
					"            max(strSumamount) as 保额			\t\t\t\t" +
					"       from (SELECT (CASE" +
					"						                 WHEN substr(cmain.policyno, 6, 6) = '412000' THEN '郑州市'" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t when (select count(1) from prpdcode" +
					"                        	\t\t\t\t\t\t\t\t\t\t\t\t" +
					"                            \t\t\t\t\twhere codecode = substr(cmain.policyno,6,6)" +
					"\t\t\t\t\t\t\t\t\t          \t\t\t\t\t\t\t\t  " +
					"                               and codetype='BusinessZone') < 1 then '郑州市'" +
					"                        \t\t\t\t\t\t\t\t\t\t            WHEN substr(cmain.policyno, 6, 6) = '419000' THEN '郑州市'" +
					"\t\t\t\t\t\t\t\t                 ELSE" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t\t\t\t\t\t\t                  (SELECT d.codecname FROM prpdcode d" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t                       WHERE d.flag='2'" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                       START WITH (d.codecode=substr(cmain.policyno, 6, 6)" +
					"\t\t\t\t\t\t\t\t                                   AND d.codetype='BusinessZone')" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                      CONNECT BY NOCYCLE PRIOR d.newcodecode = d.codecode" +
					"\t\t\t\t\t\t\t\t                         AND d.codetype='BusinessZone'" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                         AND d.validstatus='1')" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                END) as strCodecname," +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                    (CASE" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                      when kind.Kindcode = 'BZ' THEN '交强'" +
					"\t\t\t\t\t\t\t\t\t\t\t\t                      when (kind.Kindcode = 'B' or kind.Kindcode = '002') THEN '商业三责险'" +
					"\t\t\t\t                      when (kind.Kindcode = 'G' or kind.Kindcode = '007') THEN '盗抢险'" +
					"\t\t\t\t\t                      when (kind.Kindcode = 'A' or kind.Kindcode = '001') THEN '车损险'" +
					"\t\t\t\t\t                      when (kind.Kindcode = 'D3' or kind.Kindcode = '003') THEN '车上人员（驾驶员）'     " +
					"                 when (kind.Kindcode = 'D4' or kind.Kindcode = '006') THEN '车上人员（乘客）'     " +
					"                 when (kind.Kindcode = 'F' or kind.Kindcode = '201') THEN '玻璃破碎险'" +
					"\t\t\t\t                      when (kind.Kindcode = 'L' or kind.Kindcode = '205') THEN '划痕险'" +
					"\t\t\t\t\t                      when (kind.Kindcode = 'Z' or kind.Kindcode = '202') THEN '自燃险'" +
					"\t\t\t\t\t                      when (kind.Kindcode = '206') THEN '发动机涉水险'" +
					"\t\t\t\t\t\t\t\t\t                      ELSE '其他商业险'" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                    END) as strKindcode," +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                    cmain.policyno AS strPolicyno," +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t decode(car.licenseno,'','新车',car.licenseno) AS strLicenseno," +
					"\t\t\t\t\t\t                    decode(car.frameno,'','无',car.frameno) AS strFrameno," +
					"\t\t\t\t\t\t\t\t                    cmain.insuredname AS strInsuredname," +
					"\t\t\t\t\t\t\t\t\t\t\t\t                    i.mobile AS strMobile," +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                    (Case" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                      When cmain.startdate >= cmain.underwriteenddate THEN cmain.startdate" +
					"\t\t\t\t                      ELSE cmain.underwriteenddate" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t                     end) as strValidate," +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                    (select max(p.endorseno) from prpphead p" +
					"                    \t\t\t" +
					"                  where p.policyno = cmain.policyno" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t and p.underwriteflag in('1','3')) as strEndorseno,\t\t\t\t\t\t\t" +
					"                    (Case" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                      When i.identifytype ='01' THEN i.identifynumber" +
					"\t\t\t\t\t                      ELSE '无'" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                     end) as strIdentifynumber," +
					"									  cmain.sumamount as strSumamount\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"               from prpcmainorigin cmain," +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                    prpcitemcar    car," +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                    prpcinsured    i," +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                    PRPCITEMKIND   kind" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t              where i.policyno = cmain.policyno" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t                and car.policyno = cmain.policyno" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t                and cmain.riskcode like '05%'" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                and i.INSUREDFLAG = '1'" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                AND cmain.UnderWriteFlag in ('1', '3')" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t                and substr(cmain.othflag, 8, 1) != 'N'" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t                and cmain.policyno = kind.policyno\t\t\t\t\t\t\t\t\t\t\t\t" +
					"               and cmain.comcode like '41%'" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t";

			// Default mode is chosen when conditionP is empty or null. It keeps policies whose
			// paydate lies between startDate 00:00:00 and endDate 23:59:59, and doubles single
			// quotes in both dates so they stay inside the SQL literals. Policies already logged
			// with istatus 1, 3 or 5 are excluded. rownum applies to the inner joined rows before
			// grouping, so rowsPerPage 100 with three kinds per policy yields about 33 policies.
			if (("".equals(conditionP)) || (conditionP == null)) {
				statement = statement +
						"                and cmain.paydate BETWEEN\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
						"                    to_date('" + startDate.replace("'", "''") + " 00:00:00', 'yyyy-mm-dd hh24:mi:ss') and\t\t\t\t\t" +
						"                    to_date('" + endDate.replace("'", "''") + " 23:59:59', 'yyyy-mm-dd hh24:mi:ss')\t\t\t\t\t\t" +
						"                and not exists" +
						"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t              (select 1 from gyic.prpcasebeanupload" +
						"                  where prpcasebeanupload.businessno = cmain.policyno" +
						"                   and prpcasebeanupload.istatus in ('1','3','5')" +
						"               )\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
						"                and rownum <= " + rowsPerPage;
			} else {
				// Custom mode appends the fragment verbatim after the comcode condition, so it
				// must start with a connective such as " and" and supply its own date range,
				// exclusion and limit; none of the defaults apply.
				statement = statement + conditionP;
			}
			// Closes the inner query. Grouping by policy and kind keeps one row per pair even when
			// the insured, car or item joins repeat it, and max() picks a single value for each
			// other column.
			statement = statement + "          ) group by strPolicyno, strKindcode" +	"	" + "ORDER BY strPolicyno" + "			" + "";

			// Prints the complete statement, including any custom fragment, to stdout before
			// running it.
			System.out.println("河南上传消保系统，承保sql====" + statement);
			ArrayList<CaseBean> caseBeanTempList = new ArrayList();
			resultSet = dbManager.executeQuery(statement);
			// Columns are read by position, so the order of the outer SELECT list (region, kind,
			// policy, plate, frame, name, mobile, effective date, endorsement, ID, amount) must
			// stay in step with indexes 1 to 11.
			while (resultSet.next()) {
				CaseBean caseBean = new CaseBean();
				// Every bean from this method is tagged instype "1" and phase "1"; the other two
				// methods keep instype "1" and change only the phase.
				caseBean.setInstype("1");
				caseBean.setPhase("1");//承保阶段

				caseBean.setAreaid(dbManager.getString(resultSet, 1));

				caseBean.setInssort(dbManager.getString(resultSet, 2));

				caseBean.setPolicyno(dbManager.getString(resultSet, 3));

				caseBean.setCarbrandno(dbManager.getString(resultSet, 4));
				caseBean.setCarframeno(dbManager.getString(resultSet, 5));
				caseBean.setInsuredname(dbManager.getString(resultSet, 6));
				caseBean.setInsuredmobile(dbManager.getString(resultSet, 7));
				// The effective date is the later of startdate and underwriteenddate, chosen in
				// the SQL, and is sent as the text form of the returned date value.
				caseBean.setEffectivedate(dbManager.getDateTime(resultSet, 8).toString());
				caseBean.setEndorsementno(dbManager.getString(resultSet, 9));

				caseBean.setInsuredidcard(dbManager.getString(resultSet, 10));
				caseBean.setMoneys(dbManager.getString(resultSet, 11));

//				判断地区格式不正确时，备注市的全称都加“市”字,如果不是直辖市或者其他市，把地区改成郑州市
				if ("".equals(caseBean.getAreaid()) || caseBean.getAreaid() == null
						|| (!"市".equals(caseBean.getAreaid().substring(caseBean.getAreaid().length() - 1,
								caseBean.getAreaid().length())))) {
					// Because the empty and null checks come first, substring runs only on a
					// non-empty name. For example, a name ending in 县 instead of 市 is replaced by
					// 郑州市, while 开封市 passes unchanged.
					caseBean.setAreaid("郑州市");
				}

//				判断身份证号格式（18位且不以9开头）否则传过去的值为“无”
				if (caseBean.getInsuredidcard().length() != 18 || "9"
						.equals(caseBean.getInsuredidcard().substring(0, 1))) {
					// Examples: a 15-character number becomes 无, an 18-character number starting
					// with 9 becomes 无, and the SQL's own 无 for non-01 ID types (one character) is
					// also replaced with 无.
					caseBean.setInsuredidcard("无");
				}
				caseBeanTempList.add(caseBean);
			}

			// With no rows nothing is sent and nothing is logged through SaveResult; the message
			// tells the user the period is empty or already uploaded.
			if ((caseBeanTempList == null) || (caseBeanTempList.size() <= 0)) {
				msg = "此时段无数据或已上传完毕！";
			} else {
				// json-lib turns each bean into a JSON object through its getters, so the field
				// names sent follow CaseBean's properties.
				JSONArray jsArray = JSONArray.fromObject(caseBeanTempList);

				String jsonStr = jsArray.toString();
				System.out.println("承保上传的json串：===" + jsonStr);
				// The timer spans the HTTP call and the HNsave loop. Dividing by 1000 truncates,
				// so 2 500 ms is reported as 2 seconds.
				long start = new Date().getTime();
				System.out.println("开始调用接口上传...");
				System.err.println("上传地址==" + hnUrl);
				// The response body, held in a String named caseBean, is parsed below as a JSON
				// array of per-record results.
				String caseBean = this.httpUrlConnection.getRes(jsonStr, hnUrl);
				//保单流水记录
				for (CaseBean savedBean : caseBeanTempList) {
					// Every uploaded row is logged with status "5" before the response is read,
					// keyed by policy number, phase "1", comCode, startDate and the kind name. A
					// policy with two kinds produces two calls with the same policy number and
					// different kind names.
					saveResult.HNsave(savedBean.getPolicyno(), "5", "数据储存成功", "1", comCode, startDate, savedBean.getInssort());
				}
				System.out.println("调用接口上传结束...");
				long end = new Date().getTime();
				System.out.println("请求耗时" + (end - start) / 1000L + "秒！");

				// A response that is not a JSON array throws here and ends in the failure message,
				// after the HNsave calls above have already run.
				JSONArray jsArrayofcaseBean = JSONArray.fromObject(caseBean);
				String jsonStr1 = jsArrayofcaseBean.toString();
				System.err.println("承保返回的json串：===" + jsonStr1);
				String businessno = "";

				if (jsArrayofcaseBean.length() > 0) {
					for (int i = 0; i < jsArrayofcaseBean.length(); i++) {
						JSONObject job = jsArrayofcaseBean.getJSONObject(i);
						// istatus must arrive as a JSON integer; any other type fails the cast and
						// lands in the catch block.
						int istatus = ((Integer) job.get("istatus")).intValue();
						String resultdesc = (String) job.get("resultdesc");
						// Entries with istatus 5 need no update. Any other status overwrites the
						// log for that policy number with the returned status and description
						// under phase "1".
						if (istatus != 5) {
							businessno = (String) job.get("policyno");
							saveResult.HNupdate(businessno, istatus, resultdesc, "1");
						}
						// For an istatus-5 entry, businessno keeps the value from the last non-5
						// entry, or stays empty if there was none yet, so that text prefixes its
						// description in the message.
						msg = msg + businessno + resultdesc + "<br/>";
					}
				}
				// The elapsed seconds are appended once, after all response lines.
				msg = msg + "<br/>(此次上传承保数据耗时" + (end - start) / 1000L + "秒！)";
			}
			System.out.println("河南消保系统数据上传-承保返回信息：" + msg);
		} catch (Exception e) {
			e.printStackTrace();
			msg = "数据上传失败！";
		} finally {
			// Runs on both the success and failure paths, so the connection opened above is
			// released whichever way the method exits.
			dbManager.close();
			if (resultSet != null) {
				resultSet.close();
			}
		}
		return msg;
	}

	/**
	 * Uploads claim-registration (phase "2") records, one per policy, claim number and kind, for
	 * claims dated between startDate and endDate (yyyy-mm-dd), unless conditionC replaces that
	 * filter. Messages and error handling match policyCaseToPlat, but log entries are keyed by
	 * claim number instead of policy number.
	 */
	public String importClaiminfo(String startDate, String endDate, int rowsPerPage, String comCode, String conditionC)
			throws Exception
	{
		String msg = "";
		CaseBean[] caseBeanList = (CaseBean[]) null;
		DBManager dbManager = new DBManager();
		ResultSet resultSet = null;
		SaveResult saveResult = new SaveResult();
		String statement = "";
		AppConfig.get("sysconst.HN_USER");
		AppConfig.get("sysconst.HN_PASSWORD");
		String hnUrl = AppConfig.get("sysconst.HN_ADDRESS");
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			// The subquery CL joins claims to their losses, policy car, insured and registration,
			// limited to classcode 05 and comcode 41%; region and kind names use the same rules as
			// the underwriting query. An empty reporter name becomes 无名氏. Third-party plates and
			// frames are the distinct values for vehicles with insurecarflag 0, joined by
			// wm_concat, or 无. The damage date falls back to the report date, and the injury flag
			// is 是 when the registration has any prplpersonmain row. The outer SELECT sums the
			// claim amount per group.
			statement =
					"SELECT MAX(CL.strCodecname) AS 地区," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t        " +
							"\tCL.strPolicyno AS 保单号," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
							"\t        \tMAX(CL.strReportorname) AS 立案人姓名," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t        " +
							"CL.strClaimno as 立案号," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
							"\t\t\t        MAX(CL.strReportorphonenumber) AS 立案人手机号码," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t        " +
							"CL.strKindcode as 险种," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
							"\t\t\t\t\t\t        MAX(CL.strLicenseno) AS 车牌号," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
							"\t        MAX(CL.strFrameno) AS 车架号," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
							"\t        MAX(CL.strLicenseno1) AS 三责车辆车牌号," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t        " +
							"MAX(CL.strFrameno1) AS 三责车辆车架号," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t    " +
							"    MAX(CL.strIdentifynumber) AS 被保险人身份证号," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t        MAX(CL.strDamagestartdate) AS 出险时间," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t        MAX(CL.strDamageaddress) AS 出险地点," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t        MAX(strEndorseno) as 批单号," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
							"        sum(CL.strSumclaim) AS 损失金额," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
							"        MAX(CL.strIsperson) as 是否人伤" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
							"   FROM (SELECT CASE" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
							"                  WHEN substr(claim.policyno, 6, 6) = '412000' THEN '郑州市'" +
							"\t\t\t\t\t\t\t\t" +
							"                  when (select count(1) from prpdcode" +
							"                              \t\t\t\t\t\t\t\t\t\t\t\t" +
							"                     \t\t\t\t\twhere codecode = substr(claim.policyno,6,6)" +
							"\t\t\t\t\t\t\t                     \t\t\t\t\tand codetype='BusinessZone') < 1 then '郑州市'" +
							"\t\t\t\t\t\t            WHEN substr(claim.policyno, 6, 6) = '419000' THEN '郑州市'" +
							"\t\t\t\t\t\t\t\t" +
							"                  ELSE" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
							"                  (SELECT d.codecname FROM prpdcode d" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t                    WHERE d.flag = '2'" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                      START WITH (d.codecode = substr(claim.policyno, 6, 6) " +
							"\t\t\t\t\t\t\t                      AND d.codetype = 'BusinessZone')" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t                   CONNECT BY NOCYCLE PRIOR d.newcodecode = d.codecode" +
							"\t\t\t\t\t\t\t\t\t                      AND d.codetype = 'BusinessZone'" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t                      AND d.validstatus = '1')" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                  END AS strCodecname," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                claim.policyno AS strPolicyno," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                decode(l.reportorname, '', '无名氏', l.reportorname) AS strReportorname," +
							"\t\t\t\t\t                claim.claimno AS strClaimno," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                l.reportorphonenumber AS strReportorphonenumber," +
							"\t\t\t\t\t\t\t\t\t\t                CASE" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                    when loss.Kindcode = 'BZ' THEN '交强'" +
							"\t\t\t\t\t\t\t\t\t\t\t\t                    when (loss.Kindcode = 'B' or loss.Kindcode = '002') THEN '商业三责险'" +
							"\t\t\t\t\t                    when (loss.Kindcode = 'G' or loss.Kindcode = '007') THEN '盗抢险'" +
							"\t\t\t\t\t\t                    when (loss.Kindcode = 'A' or loss.Kindcode = '001') THEN '车损险'" +
							"\t\t\t\t\t\t                    when (loss.Kindcode = 'D3' or loss.Kindcode = '003') THEN '车上人员（驾驶员）'\t" +
							"\t\t                    when (loss.Kindcode = 'D4' or loss.Kindcode = '006') THEN '车上人员（乘客）'\t\t" +
							"\t\t                    when (loss.Kindcode = 'F' or loss.Kindcode = '201') THEN '玻璃破碎险'" +
							"\t\t\t\t\t                    when (loss.Kindcode = 'L' or loss.Kindcode = '205') THEN '划痕险'" +
							"\t\t\t\t\t\t                    when (loss.Kindcode = 'Z' or loss.Kindcode = '202') THEN '自燃险'" +
							"\t\t\t\t\t\t                    when (loss.Kindcode = '206') THEN '发动机涉水险'" +
							"\t\t\t\t\t\t\t\t\t\t                    ELSE'其他商业险'" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                 END as strKindcode," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                decode(car.licenseno, '', '新车', car.licenseno) AS strLicenseno," +
							"\t\t\t\t\t\t                decode(car.frameno,'','无',car.frameno) AS strFrameno," +
							"\t\t\t\t\t\t\t\t                decode((select to_char(wmsys.wm_concat(distinct p.licenseno)) from prplthirdparty p " +
							"\t\t\t                                             where p.registno=l.registno and p.insurecarflag = '0')," +
							"\t\t\t\t\t\t\t                       '','无'," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                       (select to_char(wmsys.wm_concat(distinct p.licenseno)) from prplthirdparty p" +
							"\t\t\t\t                                             where p.registno=l.registno and p.insurecarflag = '0')) AS strLicenseno1," +
							"\t\t\t                decode((select to_char(wmsys.wm_concat(distinct p.frameno)) from prplthirdparty p" +
							"\t\t\t\t\t\t\t\t                                             where p.registno=l.registno and p.insurecarflag = '0')," +
							"\t\t\t\t\t\t\t                       '','无'," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                       (select to_char(wmsys.wm_concat(distinct p.frameno)) from prplthirdparty p" +
							"\t\t\t\t                                             where p.registno=l.registno and p.insurecarflag = '0')) AS strFrameno1," +
							"                    (Case" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                      When i.identifytype ='01' THEN i.identifynumber" +
							"\t\t\t\t\t                      ELSE '无'" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                     end) as strIdentifynumber," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                decode((TO_CHAR(l.damagestartdate, 'yyyy-mm-dd')),'',(TO_CHAR(l.reportdate, 'yyyy-mm-dd'))," +
							"\t\t\t\t\t\t                                                   (TO_CHAR(l.damagestartdate, 'yyyy-mm-dd'))) AS strDamagestartdate," +
							"\t\t\t                (l.damageareaname || ' ' || claim.damageaddress) AS strDamageaddress," +
							"\t\t\t\t\t\t\t\t\t\t                    (select max(p.endorseno) from prpphead p" +
							"                    \t\t\t" +
							"                  where p.policyno = claim.policyno" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t and p.underwriteflag in('1','3')) as strEndorseno," +
							"\t\t\t\t\t\t\t\t                (TO_CHAR(claim.sumclaim)) AS strSumclaim," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                case \t\t\t\t\t\t\t\t" +
							"                  \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
							"                  when (select count(1) from prplpersonmain pm where pm.registno=claim.registno) >0 then '是' \t\t\t\t\t" +
							"                  else '否'\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
							"                end as strIsperson\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t           FROM prplclaim      claim,\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                prplclaimloss  loss,\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                prpcitemcar    car,\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                prpcinsured    i,\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                prplregist     l\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t          WHERE claim.claimno = loss.claimno\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t            AND claim.policyno = car.policyno\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t            AND claim.policyno = i.policyno\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t            AND claim.registno = l.registno\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t            AND claim.classcode = '05'\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t            AND claim.comcode LIKE '41%'\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t";
			// Default mode keeps the primary insured with ID type 01, loss fee type P and a
			// claimdate inside the two boundary times, then closes CL. It also drops claim numbers
			// already logged with istatus 1, 3 or 5 and caps rows with rownum. The cap applies
			// before GROUP BY, so it limits joined rows, not final records.
			if (("".equals(conditionC)) || (conditionC == null)) {
				statement = statement +
						" AND i.Insuredflag = '1'\t\t\t\t\t\t" +
						"\t            AND i.Identifytype = '01'\t\t\t\t\t\t\t\t" +
						"\t            AND loss.lossfeetype = 'P'\t\t\t\t\t\t\t\t" +
						"\t\t\t\tAND claim.claimdate BETWEEN\t\t\t\t\t\t\t\t" +
						"                   \t to_date('" +
						startDate.replace("'", "''") +
						" 00:00:00', 'yyyy-mm-dd hh24:mi:ss') and\t\t\t\t\t\t\t\t\t\t" +
						"                    \t to_date('" +
						endDate.replace("'", "''") + " 23:59:59', 'yyyy-mm-dd hh24:mi:ss')\t\t\t\t\t\t\t\t\t\t\t" +
						"\t      ) CL\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
						"\tWHERE CL.strClaimno NOT IN (SELECT lo.businessno\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
						"\t                       FROM gyic.prpcasebeanupload lo\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
						"\t                      WHERE lo.istatus IN ('1','3','5'))\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
						"\t  AND ROWNUM <= " + rowsPerPage;

			} else {
				// In custom mode the fragment continues CL's WHERE clause, so it must begin with a
				// connective; CL is closed after it, and no exclusion or row cap is added.
				statement = statement + conditionC + "\t    ) CL\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t";
			}
			// One output row per policy, claim and kind; ordering by policy number keeps a
			// policy's claims together in the JSON array.
			statement = statement + "\tGROUP BY CL.strPolicyno, CL.strClaimno, CL.strKindcode\t\t\t" +
					"\t\tORDER BY CL.strPolicyno\t\t\t\t\t\t\t\t\t\t\t";

			System.out.println("河南上传消保系统，立案sql====" + statement);

			ArrayList<CaseBean> caseBeanTempList = new ArrayList();
			resultSet = dbManager.executeQuery(statement);
			// Sixteen columns are read by position in the outer SELECT order: region, policy,
			// reporter, claim number, phone, kind, plate, frame, third-party plate and frame, ID,
			// damage date, address, endorsement, amount and injury flag.
			while (resultSet.next()) {
				CaseBean caseBean = new CaseBean();
				caseBean.setInstype("1");
				caseBean.setPhase("2");

				caseBean.setAreaid(dbManager.getString(resultSet, 1));

				caseBean.setPolicyno(dbManager.getString(resultSet, 2));

				caseBean.setName(dbManager.getString(resultSet, 3));
				caseBean.setCaseno(dbManager.getString(resultSet, 4));
				caseBean.setMobile(dbManager.getString(resultSet, 5));
				caseBean.setInssort(dbManager.getString(resultSet, 6));
				caseBean.setCarbrandno(dbManager.getString(resultSet, 7));
				caseBean.setCarframeno(dbManager.getString(resultSet, 8));
				caseBean.setDutybrandno(dbManager.getString(resultSet, 9));
				caseBean.setDutyframeno(dbManager.getString(resultSet, 10));

				caseBean.setInsuredidcard(dbManager.getString(resultSet, 11));

//				判断地区格式不正确时，把地区改成郑州市
				if ("".equals(caseBean.getAreaid()) || caseBean.getAreaid() == null
						|| (!"市".equals(caseBean.getAreaid().substring(caseBean.getAreaid().length() - 1,
								caseBean.getAreaid().length())))) {
					// Same rule as in the underwriting upload: an empty name or one not ending in
					// 市 becomes 郑州市.
					caseBean.setAreaid("郑州市");
				}

//				判断身份证号格式（18位且不以9开头）否则传过去的值为“无”
				if (caseBean.getInsuredidcard().length() != 18 || "9"
						.equals(caseBean.getInsuredidcard().substring(0, 1))) {
					caseBean.setInsuredidcard("无");
				}

				// These columns are read after the normalisations, which is harmless because every
				// read uses an explicit column index rather than cursor order.
				caseBean.setStarttime(dbManager.getString(resultSet, 12));
				caseBean.setAddress(dbManager.getString(resultSet, 13));
				caseBean.setEndorsementno(dbManager.getString(resultSet, 14));
				caseBean.setMoneys(dbManager.getString(resultSet, 15));
				caseBean.setIspeoplehurt(dbManager.getString(resultSet, 16));
				caseBeanTempList.add(caseBean);
			}

			if ((caseBeanTempList == null) || (caseBeanTempList.size() <= 0)) {
				msg = "此时段无数据或已上传完毕！";
			} else {
				JSONArray jsArray = JSONArray.fromObject(caseBeanTempList);

				String jsonStr = jsArray.toString();
				System.out.println("立案上传的json串：===" + jsonStr);
				long start = new Date().getTime();
				System.out.println("开始调用接口上传...");
				System.err.println("上传地址==" + hnUrl);
				String caseBean = this.httpUrlConnection.getRes(jsonStr, hnUrl);
				for (CaseBean savedBean : caseBeanTempList) {
					// Claim records are logged under the claim number with phase "2", so
					// deleteBusinesses must be called with phase "2" to clear them.
					saveResult.HNsave(savedBean.getCaseno(), "5", "数据储存成功", "2", comCode, startDate, savedBean.getInssort());
				}
				System.out.println("调用接口上传结束...");
				long end = new Date().getTime();
				System.out.println("请求耗时" + (end - start) / 1000L + "秒！");
				JSONArray jsArrayofcaseBean = JSONArray.fromObject(caseBean);
				String jsonStr1 = jsArrayofcaseBean.toString();
				System.err.println("立案返回的json串：===" + jsonStr1);
				String businessno = "";
				if (jsArrayofcaseBean.length() > 0) {
					for (int i = 0; i < jsArrayofcaseBean.length(); i++) {
						JSONObject job = jsArrayofcaseBean.getJSONObject(i);
						int istatus = ((Integer) job.get("istatus")).intValue();

						String resultdesc = (String) job.get("resultdesc");
						if (istatus != 5) {
							// The platform's caseno identifies the claim whose log entry is
							// updated; entries with istatus 5 leave the log untouched.
							businessno = (String) job.get("caseno");
							saveResult.HNupdate(businessno, istatus, resultdesc, "2");
						}
						msg = msg + businessno + resultdesc + "<br/>";
					}
				}
				// The elapsed time appended here is the one measured around the upload and logging
				// above.
				msg = msg + "<br/>(此次上传立案数据耗时" + (end - start) / 1000L + "秒！)";
			}
			System.out.println("河南消保系统数据上传-立案返回信息：" + msg);
		} catch (Exception e) {
			e.printStackTrace();
			msg = "数据上传失败！";
		} finally {
			dbManager.close();
			if (resultSet != null) {
				resultSet.close();
			}
		}
		return msg;
	}

	/**
	 * Uploads closed-case (phase "3") records for claims whose endcasedate lies between startDate
	 * and endDate (yyyy-mm-dd), unless conditionC replaces the filter. Results are merged per
	 * claim and kind name. Unlike the other two methods, it returns directly from the empty and
	 * failure branches; finally still runs before each return.
	 */
	public String importEndcaseinfo(String startDate, String endDate, int rowsPerPage, String comCode,
			String conditionC) throws Exception {
		String msg = "";
		CaseBean[] caseBeanList = (CaseBean[]) null;
		DBManager dbManager = new DBManager();
		ResultSet resultSet = null;
		SaveResult saveResult = new SaveResult();
		String statement = "";
		AppConfig.get("sysconst.HN_USER");
		AppConfig.get("sysconst.HN_PASSWORD");
		String hnUrl = AppConfig.get("sysconst.HN_ADDRESS");
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			// First UNION branch: claims outer-joined to prpLcompensate so that claims without
			// compensation rows stay, with the kind taken from prplclaimloss and the amount
			// max(lp.sumdutypaid) per claim and kind. Empty ID, plate and frame become 无, 新车 and
			// 无. Every branch returns the same fourteen columns in the same order, which UNION ALL
			// requires.
			statement =
					"               select max(areaid) as 地区," +
							"\t\t\t\t\t\t\t\t\t        claimno as 事故号,\t\t\t\t\t\t\t\t\t\t\t        " +
							"max(reportorname) as 立案人姓名,\t\t\t\t\t\t\t\t        " +
							"max(reportorphonenumber) as 立案人手机号码,\t\t\t\t\t        " +
							"riskName as 险种,\t\t\t\t\t\t\t\t\t\t\t        " +
							"max(endcasedate) as 结案时间,\t\t\t\t\t\t\t\t\t        " +
							"sum(sumdutypaid) as 赔款金额,\t\t\t\t\t\t\t\t\t        " +
							"max(policyno) as 保单号,\t\t\t\t\t\t\t\t\t\t        " +
							"max(endorseno) as 批单号,\t\t\t\t\t\t\t\t\t\t        " +
							"max(insuredname) as 被保险人姓名,\t\t\t\t\t\t\t\t        " +
							"max(identifynumber) as 被保险人身份证号,\t\t\t\t\t\t        " +
							"max(licenseno) as 车牌号,\t\t\t\t\t\t\t\t\t\t        " +
							"max(frameno) as 车架号,\t\t\t\t\t\t\t\t\t\t        " +
							"max(times) as 赔付次数\t\t\t\t\t\t\t\t\t\t " +
							"from (select max(CASE\t\t\t\t\t\t\t\t\t\t\t\t        " +
							"          when (select count(1) from prpdcode" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t                      where codecode = substr(claim.policyno,6,6)\t\t\t\t\t\t\t\t\t\t\t" +
							"                        and codetype='BusinessZone') < 1 then '郑州市'" +
							"\t\t\t\t\t\t\t\t\t\t                  WHEN substr(claim.policyno, 6, 6) = '412000' THEN '郑州市'" +
							"\t\t\t\t\t\t\t\t\t            \t  WHEN substr(claim.policyno, 6, 6) = '419000' THEN '郑州市'" +
							"\t\t\t\t\t\t\t\t\t                  ELSE (SELECT d.codecname FROM prpdcode d\t\t\t\t\t\t\t\t\t\t\t                                WHERE d.flag = '2'\t\t\t\t\t\t\t\t\t\t\t\t\t                                START WITH (d.codecode = substr(claim.policyno, 6, 6)\t\t\t\t                                  AND d.codetype = 'BusinessZone')\t\t\t\t\t\t\t\t\t                        CONNECT BY NOCYCLE PRIOR d.newcodecode = d.codecode\t\t\t\t\t\t\t                               AND d.codetype = 'BusinessZone'\t\t\t\t\t\t\t\t\t\t                               AND d.validstatus = '1')\t\t\t\t\t\t\t\t\t\t\t\t                  END) as areaid," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                  claim.claimno as claimno,\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                  max(l.reportorname) as reportorname,\t\t\t\t\t\t\t\t\t\t\t\t                  max(l.reportorphonenumber) as reportorphonenumber,\t\t\t\t\t\t\t\t                  (CASE" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                    when loss.Kindcode = 'BZ' THEN '交强'" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t                    when (loss.Kindcode = 'B' or loss.Kindcode = '002') THEN '商业三责险'" +
							"\t\t\t\t\t\t                    when (loss.Kindcode = 'G' or loss.Kindcode = '007') THEN '盗抢险'" +
							"\t\t\t\t\t\t\t                    when (loss.Kindcode = 'A' or loss.Kindcode = '001') THEN '车损险'" +
							"\t\t\t\t\t\t\t                    when (loss.Kindcode = 'D3' or loss.Kindcode = '003') THEN '车上人员（驾驶员）'\t\t\t\t" +
							"                    when (loss.Kindcode = 'D4' or loss.Kindcode = '006') THEN '车上人员（乘客）'\t\t\t\t\t" +
							"                    when (loss.Kindcode = 'F' or loss.Kindcode = '201') THEN '玻璃破碎险'" +
							"\t\t\t\t\t\t                    when (loss.Kindcode = 'L' or loss.Kindcode = '205') THEN '划痕险'" +
							"\t\t\t\t\t\t\t                    when (loss.Kindcode = 'Z' or loss.Kindcode = '202') THEN '自燃险'" +
							"\t\t\t\t\t\t\t                    when (loss.Kindcode = '206') THEN '发动机涉水险'" +
							"\t\t\t\t\t\t\t\t\t\t\t                    ELSE '其他商业险'" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                  END) as riskName," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                  max(claim.endcasedate) as endcasedate,\t\t\t\t\t\t\t\t\t\t\t\t\t                  max(lp.sumdutypaid) as sumdutypaid," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t                  max(claim.policyno) as policyno,\t\t\t\t\t\t\t\t\t\t\t\t\t                    \t  max((select max(p.endorseno) from prpphead p" +
							"                    \t\t\t" +
							"                  where p.policyno = claim.policyno" +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t and p.underwriteflag in('1','3'))) as endorseno," +
							"\t\t\t\t\t\t\t\t                  max(i.insuredname) as insuredname," +
							"\t\t\t\t\t\t\t\t\t\t\t\t\t\t                  max(decode(i.identifynumber,'','无',i.identifynumber)) as identifynumber,\t\t\t\t                  max(decode(l.licenseno, '', '新车', l.licenseno)) AS licenseno,\t\t\t\t\t\t\t                  max(decode(l.frameno,'','无',l.frameno)) AS frameno,\t\t\t\t\t\t\t\t\t\t                  max(lp.times) as times" +
							"\t\t\t\t\t\t\t\t             from prplclaim      claim,\t\t\t\t\t\t\t\t\t                  prpLcompensate lp,\t\t\t\t\t\t\t\t\t                  prplclaimloss  loss,\t\t\t\t\t\t\t\t\t                  prplregist  l,\t\t\t\t\t\t\t\t\t\t                  prpcinsured    i\t\t\t\t\t\t\t\t\t\t            where claim.claimno = lp.claimno(+)\t\t\t\t\t\t\t              and claim.registno = l.registno\t\t\t\t\t\t\t              and claim.claimno = loss.claimno\t\t\t\t\t\t\t              and i.policyno = claim.policyno\t\t\t\t\t\t\t              and claim.classcode = '05'\t\t\t\t\t\t\t\t              and claim.comcode like '41%'\t\t\t\t\t\t";
			// Default filter for the first branch only: case type 1, primary insured with ID type
			// 01, endcasedate inside the day-boundary range with quotes doubled, and loss fee type
			// P.
			if (("".equals(conditionC)) || (conditionC == null)) {
				statement = statement +
						" and claim.casetype = '1'\t\t\t\t\t\t" +
						"\t\t              and i.insuredflag = '1'\t\t\t\t\t\t\t" +
						"\t\t              and i.identifytype = '01'\t\t\t\t\t\t\t" +
						"  \t\t\t\t\t  and claim.endcasedate BETWEEN \t\t\t\t\t\t\t\t\t\t\t\t" +
						" \t\t\t\t\t\t to_date('" + startDate.replace("'", "''") +
						" 00:00:00', 'yyyy-mm-dd hh24:mi:ss') and             " +
						"                    \t to_date('" +
						endDate.replace("'", "''") + " 23:59:59', 'yyyy-mm-dd hh24:mi:ss')                   " +
						" \t\t\t\t\t  and loss.lossfeetype = 'P'\t\t\t\t\t\t\t\t\t\t\t\t\t";
			} else {
				// The custom fragment is appended unchanged to each of the three branches, so it
				// may refer only to the aliases they all share (claim, lp, l and i); loss, lloss
				// and ploss each exist in one branch only.
				statement = statement + conditionC;
			}
			// Second branch: compensations joined to property losses in prplloss by compensateno,
			// summing sumrealpay per claim and kind and skipping cancelled claims. Because UNION
			// ALL takes column names from the first branch, this sumloss column is read as
			// sumdutypaid by the outer query.
			statement = statement + " group by claim.claimno, loss.kindcode\t\t\t\t\t\t\t\t\t\t" +
					"\t\t        UNION ALL\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t              select max(CASE\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                          when (select count(1) from prpdcode\t\t\t\t\t\t\t\t\t" +
					"\t\t                              where codecode = substr(claim.policyno,6,6)\t\t\t\t\t\t" +
					"\t\t                                and codetype='BusinessZone') < 1 then '郑州市'\t\t\t\t\t" +
					"\t\t                          WHEN substr(claim.policyno, 6, 6) = '412000' THEN '郑州市'\t\t\t\t" +
					"\t\t            \t          WHEN substr(claim.policyno, 6, 6) = '419000' THEN '郑州市'\t\t\t\t\t\t\t" +
					"\t\t                          ELSE (SELECT d.codecname FROM prpdcode d\t\t\t\t\t\t\t\t" +
					"\t\t                                        WHERE d.flag = '2'\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                                        START WITH (d.codecode = substr(claim.policyno, 6, 6)\t\t" +
					"\t\t                                          AND d.codetype = 'BusinessZone')\t\t\t\t\t\t" +
					"\t\t                                CONNECT BY NOCYCLE PRIOR d.newcodecode = d.codecode\t\t\t\t" +
					"\t\t                                       AND d.codetype = 'BusinessZone'\t\t\t\t\t\t\t" +
					"\t\t                                       AND d.validstatus = '1')\t\t\t\t\t\t\t\t\t" +
					"\t\t                          END) as areaid," +
					"\t\t                      max(claim.claimno) as claimno,\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                      max(l.reportorname) as reportorname,\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                      max(l.reportorphonenumber) as reportorphonenumber,\t\t\t\t\t\t" +
					"\t\t                      (CASE\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                          when lloss.Kindcode = 'BZ' THEN '交强'\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                          when (lloss.Kindcode = 'B' or lloss.Kindcode = '002') THEN '商业三责险'\t\t\t\t" +
					"\t\t                          when (lloss.Kindcode = 'G' or lloss.Kindcode = '007') THEN '盗抢险'\t\t\t\t\t" +
					"\t\t                          when (lloss.Kindcode = 'A' or lloss.Kindcode = '001') THEN '车损险'\t\t\t\t\t" +
					"\t\t                          when (lloss.Kindcode = 'D3' or lloss.Kindcode = '003') THEN '车上人员（驾驶员）'\t\t" +
					"\t\t                          when (lloss.Kindcode = 'D4' or lloss.Kindcode = '006') THEN '车上人员（乘客）'\t\t" +
					"\t\t                          when (lloss.Kindcode = 'F' or lloss.Kindcode = '201') THEN '玻璃破碎险'\t\t\t\t" +
					"\t\t                          when (lloss.Kindcode = 'L' or lloss.Kindcode = '205') THEN '划痕险'\t\t\t\t\t" +
					"\t\t                          when (lloss.Kindcode = 'Z' or lloss.Kindcode = '202') THEN '自燃险'\t\t\t\t\t" +
					"\t\t                          when (lloss.Kindcode = '206') THEN '发动机涉水险'\t\t\t\t\t\t\t\t\t" +
					"\t\t                          ELSE '其他商业险'\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                        END) as riskName,\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                      max(claim.endcasedate) as endcasedate,\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                      sum(lloss.sumrealpay) as sumloss,\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                      max(claim.policyno) as policyno,\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"                    \t  \t  max((select max(p.endorseno) from prpphead p" +
					"                    \t\t\t" +
					"                  where p.policyno = claim.policyno" +
					"\t\t\t\t\t\t\t  \t  and p.underwriteflag in('1','3'))) as endorseno,\t\t\t\t\t\t\t\t" +
					"\t\t                      max(i.insuredname) as insuredname,\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                      max(decode(i.identifynumber,'','无',i.identifynumber)) as identifynumber,\t\t\t\t" +
					"\t\t                  \t  max(decode(l.licenseno, '', '新车', l.licenseno)) AS licenseno,\t\t\t\t\t\t" +
					"\t\t                  \t  max(decode(l.frameno,'','无',l.frameno)) AS frameno,\t\t\t\t\t\t\t\t\t" +
					"\t\t                      max(lp.times) as times\t\t\t\t\t\t" +
					"\t\t                 from prplclaim      claim,\t\t\t\t\t\t\t" +
					"\t\t                      prpLcompensate lp,\t\t\t\t\t\t\t\t" +
					"\t\t                      prplloss       lloss,\t\t\t\t\t\t\t" +
					"\t\t                      prplregist     l,\t\t\t\t\t\t\t\t" +
					"\t\t                      prpcinsured    i\t\t\t\t\t\t\t\t" +
					"\t\t                where lp.claimno = claim.claimno\t\t\t\t\t" +
					"\t\t                  and lp.compensateno = lloss.compensateno\t\t\t" +
					"\t\t                  and claim.registno = l.registno\t\t\t\t\t" +
					"\t\t                  and claim.policyno = i.policyno\t\t\t\t\t" +
					"\t\t                  and claim.canceldate is null\t\t\t\t\t\t" +
					"\t\t                  and claim.classcode = '05'\t\t\t\t\t\t" +
					"\t\t                  and claim.comcode like '41%'\t\t\t\t\t\t";
			// The condition is written the other way round from the first branch, but it picks the
			// same case: a non-empty fragment replaces the default insured, ID-type and date
			// filter.
			if (!"".equals(conditionC) && conditionC != null) {
				statement = statement + conditionC;
			} else {
				statement = statement + " and i.insuredflag = '1'\t\t\t\t\t\t\t\t\t\t\t\t\t" +
						"\t\t                  and i.identifytype = '01'\t\t\t\t\t\t\t\t\t\t\t\t\t" +
						"  \t\t\t\t\t\t  and claim.endcasedate BETWEEN \t\t\t\t\t\t\t\t\t\t\t" +
						" \t\t\t\t\t\t to_date('" + startDate.replace("'", "''") +
						" 00:00:00', 'yyyy-mm-dd hh24:mi:ss') and             " +
						"                    \t to_date('" +
						endDate.replace("'", "''") + " 23:59:59', 'yyyy-mm-dd hh24:mi:ss')                   ";
			}
			// Third branch: the same shape as the second, built on personal-injury losses in
			// prplpersonloss.
			statement = statement + "\tgroup by claim.claimno, lloss.kindcode\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t            UNION ALL\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                  select max(CASE\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                          when (select count(1) from prpdcode\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                              where codecode = substr(claim.policyno,6,6)\t\t\t\t\t\t\t\t\t" +
					"\t\t                                and codetype='BusinessZone') < 1 then '郑州市'\t\t\t\t\t\t\t\t" +
					"\t\t                          WHEN substr(claim.policyno, 6, 6) = '412000' THEN '郑州市'\t\t\t\t\t\t\t" +
					"\t\t            \t  \t\t  WHEN substr(claim.policyno, 6, 6) = '419000' THEN '郑州市'\t\t\t\t\t\t\t" +
					"\t\t                          ELSE (SELECT d.codecname FROM prpdcode d\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                                        WHERE d.flag = '2'\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                                        START WITH (d.codecode = substr(claim.policyno, 6, 6)\t\t\t\t" +
					"\t\t                                          AND d.codetype = 'BusinessZone')\t\t\t\t\t\t\t\t\t" +
					"\t\t                                CONNECT BY NOCYCLE PRIOR d.newcodecode = d.codecode\t\t\t\t\t\t\t" +
					"\t\t                                       AND d.codetype = 'BusinessZone'\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                                       AND d.validstatus = '1')\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                          END) as areaid,\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                        max(claim.claimno) as claimno,\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                        max(l.reportorname) as reportorname,\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                        max(l.reportorphonenumber) as reportorphonenumber,\t\t\t\t\t\t\t\t\t" +
					"\t\t                        (CASE\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                            when ploss.Kindcode = 'BZ' THEN '交强'\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                            when (ploss.Kindcode = 'B' or ploss.Kindcode = '002') THEN '商业三责险'\t\t\t" +
					"\t\t                            when (ploss.Kindcode = 'G' or ploss.Kindcode = '007') THEN '盗抢险'\t\t\t\t" +
					"\t\t                            when (ploss.Kindcode = 'A' or ploss.Kindcode = '001') THEN '车损险'\t\t\t\t" +
					"\t\t                            when (ploss.Kindcode = 'D3' or ploss.Kindcode = '003') THEN '车上人员（驾驶员）'\t" +
					"\t\t                            when (ploss.Kindcode = 'D4' or ploss.Kindcode = '006') THEN '车上人员（乘客）'\t\t" +
					"\t\t                            when (ploss.Kindcode = 'F' or ploss.Kindcode = '201') THEN '玻璃破碎险'\t\t\t" +
					"\t\t                            when (ploss.Kindcode = 'L' or ploss.Kindcode = '205') THEN '划痕险'\t\t\t\t" +
					"\t\t                            when (ploss.Kindcode = 'Z' or ploss.Kindcode = '202') THEN '自燃险'\t\t\t\t" +
					"\t\t                            when (ploss.Kindcode = '206') THEN '发动机涉水险'\t\t\t\t\t\t\t\t\t" +
					"\t\t                            ELSE '其他商业险'\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                          END) as riskName,\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                        max(claim.endcasedate) as endcasedate,\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                        sum(ploss.sumrealpay) as sumloss,\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                        max(claim.policyno) as policyno,\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"                    \t  \t  \tmax((select max(p.endorseno) from prpphead p" +
					"                    \t\t\t" +
					"                  where p.policyno = claim.policyno" +
					"\t\t\t\t\t\t\t  \t  \t  and p.underwriteflag in('1','3'))) as endorseno," +
					"\t\t                        max(i.insuredname) as insuredname,\t\t\t\t\t\t\t\t\t\t\t\t\t" +
					"\t\t                        max(decode(i.identifynumber,'','无',i.identifynumber)) as identifynumber,\t\t\t" +
					"\t\t                  \t  \tmax(decode(l.licenseno, '', '新车', l.licenseno)) AS licenseno,\t\t\t\t\t\t" +
					"\t\t                  \t  \tmax(decode(l.frameno,'','无',l.frameno)) AS frameno,\t\t\t\t\t\t\t\t\t" +
					"\t\t                        max(lp.times) as times\t\t\t\t\t\t\t" +
					"\t\t                   from prplclaim      claim,\t\t\t\t\t\t\t" +
					"\t\t                        prpLcompensate lp,\t\t\t\t\t\t\t\t" +
					"\t\t                        prplpersonloss ploss,\t\t\t\t\t\t\t" +
					"\t\t                        prplregist     l,\t\t\t\t\t\t\t\t" +
					"\t\t                        prpcinsured    i\t\t\t\t\t\t\t\t" +
					"\t\t                  where lp.claimno = claim.claimno\t\t\t\t\t\t" +
					"\t\t                    and lp.compensateno = ploss.compensateno\t\t\t" +
					"\t\t                    and claim.registno = l.registno\t\t\t\t\t\t" +
					"\t\t                    and claim.policyno = i.policyno\t\t\t\t\t\t" +
					"\t\t                    and claim.canceldate is null\t\t\t\t\t\t" +
					"\t\t                    and claim.classcode = '05'\t\t\t\t\t\t\t" +
					"\t\t                    and claim.comcode like '41%'\t\t\t\t\t\t";
			// Same choice as for the second branch; the default here also has no loss fee type
			// condition.
			if (!"".equals(conditionC) && conditionC != null) {
				statement = statement + conditionC;
			} else {
				statement = statement + " and i.insuredflag = '1'\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
						"\t\t                  and i.identifytype = '01'\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
						"  \t\t\t\t\t\t  and claim.endcasedate BETWEEN \t\t\t\t\t\t\t\t\t\t" +
						" \t\t\t\t\t\t to_date('" + startDate.replace("'", "''") +
						" 00:00:00', 'yyyy-mm-dd hh24:mi:ss') and         " +
						"                    \t to_date('" +
						endDate.replace("'", "''") + " 23:59:59', 'yyyy-mm-dd hh24:mi:ss')                ";
			}
			// Closes the union as derived table le.
			statement = statement + " group by claim.claimno, ploss.kindcode\t" +
					"\t\t            ) le\t\t\t\t\t\t\t\t\t\t\t";

			// Only the default mode drops claims already logged with istatus 1, 3 or 5 and caps
			// rows with rownum. The cap counts union rows before the final grouping, so fewer
			// records than rowsPerPage may come out.
			if ("".equals(conditionC) || conditionC == null) {
				statement = statement + " where le.claimno not in (select lo.businessno\t\t\t\t" +
						"\t\t                 from gyic.prpcasebeanupload lo\t\t\t\t\t\t\t\t" +
						"\t\t                \twhere lo.istatus in ('1','3','5'))\t\t\t\t\t" +
						"\t\t\t\t\tand rownum <= " + rowsPerPage;
			}
			// Merging by claim and kind name sums amounts across branches and across codes that
			// share a name. For example, kind A with 500 from the first branch and code 001 with
			// 300 from the second give one 车损险 row of 800.
			statement = statement + "\tGROUP BY claimno, riskname\t\t\t\t\t" +
					"\tORDER BY claimno\t\t\t\t\t\t\t";

			System.out.println("河南上传消保系统，结案sql====" + statement);
			ArrayList<CaseBean> caseBeanTempList = new ArrayList();
			resultSet = dbManager.executeQuery(statement);
			// Fourteen columns are read by position: region, claim number, reporter, phone, kind
			// name, close date, amount, policy, endorsement, insured name, ID, plate, frame and
			// payout count.
			while (resultSet.next()) {
				CaseBean caseBean = new CaseBean();
				caseBean.setInstype("1");
				caseBean.setPhase("3");

				caseBean.setAreaid(dbManager.getString(resultSet, 1));

				caseBean.setCaseno(dbManager.getString(resultSet, 2));

				caseBean.setName(dbManager.getString(resultSet, 3));
				caseBean.setMobile(dbManager.getString(resultSet, 4));
				caseBean.setInssort(dbManager.getString(resultSet, 5));
				caseBean.setClosetime(dbManager.getString(resultSet, 6));
				// The amount is the summed value from all three branches, already converted to
				// text by getString.
				caseBean.setMoneys(dbManager.getString(resultSet, 7));

				caseBean.setPolicyno(dbManager.getString(resultSet, 8));
				caseBean.setEndorsementno(dbManager.getString(resultSet, 9));
				caseBean.setInsuredname(dbManager.getString(resultSet, 10));
				caseBean.setInsuredidcard(dbManager.getString(resultSet, 11));
				caseBean.setCarbrandno(dbManager.getString(resultSet, 12));
				caseBean.setCarframeno(dbManager.getString(resultSet, 13));
				// claimsnum takes the largest compensation times value seen for the claim and
				// kind.
				caseBean.setClaimsnum(dbManager.getString(resultSet, 14));

				//				判断地区格式不正确时，备注市的全称都加“市”字,如果不是直辖市或者其他市，把地区改成郑州市
				if ("".equals(caseBean.getAreaid()) || caseBean.getAreaid() == null
						|| (!"市".equals(caseBean.getAreaid().substring(caseBean.getAreaid().length() - 1,
								caseBean.getAreaid().length())))) {
					// Applied after all fields are read, with the same 市 suffix rule as the other
					// phases.
					caseBean.setAreaid("郑州市");
				}
				//				判断身份证号格式（18位且不以9开头）否则传过去的值为“无”
				if (caseBean.getInsuredidcard().length() != 18 || "9"
						.equals(caseBean.getInsuredidcard().substring(0, 1))) {
					caseBean.setInsuredidcard("无");
				}
				caseBeanTempList.add(caseBean);
			}

			// The check is inverted compared with the other methods: the upload branch comes first
			// and the empty case is handled in else.
			if ((caseBeanTempList != null) && (caseBeanTempList.size() > 0)) {
				JSONArray jsArray = JSONArray.fromObject(caseBeanTempList);

				String jsonStr = jsArray.toString();
				System.out.println("结案上传的json串：===" + jsonStr);
				long start = new Date().getTime();
				System.out.println("开始调用接口上传...");
				System.err.println("上传地址==" + hnUrl);
				String caseBean = this.httpUrlConnection.getRes(jsonStr, hnUrl);
				for (CaseBean savedBean : caseBeanTempList) {
					// Logged by claim number with phase "3"; a claim with two kind names produces
					// two calls with the same number.
					saveResult.HNsave(savedBean.getCaseno(), "5", "数据储存成功", "3", comCode, startDate, savedBean.getInssort());
				}
				System.out.println("调用接口上传结束...");
				long end = new Date().getTime();
				System.out.println("请求耗时" + (end - start) / 1000L + "秒！");

				JSONArray jsArrayofcaseBean = JSONArray.fromObject(caseBean);
				String jsonStr1 = jsArrayofcaseBean.toString();
				System.err.println("结案返回的json串：===" + jsonStr1);
				String businessno = "";
				if (jsArrayofcaseBean.length() > 0) {
					for (int i = 0; i < jsArrayofcaseBean.length(); i++) {
						JSONObject job = jsArrayofcaseBean.getJSONObject(i);
						int istatus = ((Integer) job.get("istatus")).intValue();

						String resultdesc = (String) job.get("resultdesc");
						if (istatus != 5) {
							// As in the claim phase, the response identifies records by caseno,
							// matching the key used in HNsave above.
							businessno = (String) job.get("caseno");
							saveResult.HNupdate(businessno, istatus, resultdesc, "3");
						}
						msg = msg + businessno + resultdesc + "<br/>";
					}
				}
				msg = msg + "<br/>(此次上传结案数据耗时" + (end - start) / 1000L + "秒！)";
			} else {
				// Returning here skips the elapsed-time text; the finally block still closes the
				// connection.
				msg = "此时段无数据或已上传完毕！";
				return msg;
			}
		} catch (Exception e) {
			e.printStackTrace();
			msg = "数据上传失败！";
			// Returns the failure text straight away; the finally block below still runs first.
			return msg;
		} finally {
			dbManager.close();
			if (resultSet != null) {
				resultSet.close();
			}
		}
		return msg;
	}

	/**
	 * Deletes upload-log rows for one phase ("1", "2" or "3" as used by the import methods), one
	 * province and an upload-date range given as yyyy-mm-dd. Both dates are parsed to midnight, so
	 * an end date D matches only rows stamped exactly at 00:00 of D. The deletion runs in a
	 * transaction and commits only after the update succeeds.
	 */
	public String deleteBusinesses(String phaseNo, String comCode, String startTime, String endTime)
			throws Exception {
		String msg = "";
		DBManager dbManager = new DBManager();
		// The buffer holds only the executable statement; values go in through bind parameters
		// below.
		StringBuffer buffer = new StringBuffer(100);
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			// A transaction is opened so the delete can be undone with rollbackTransaction if
			// anything fails before the commit.
			dbManager.beginTransaction();

			buffer.append("Delete from gyic.prpcasebeanupload ");

			if (logger.isDebugEnabled()) {
				// Debug-only copy of the statement with the values written in for readability. It
				// uses date literals and is never executed, so its text may differ from the real
				// bound statement; the 4x capacity only avoids regrowth.
				StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
				debugBuffer.append(buffer.toString());
				debugBuffer.append("WHERE ");

				debugBuffer.append(" phase =").append("'").append(phaseNo).append("'");
				debugBuffer.append(" and province =").append("'").append(comCode).append("'");
				debugBuffer.append(" and uploaddate between date").append("'").append(startTime).append("'");
				debugBuffer.append(" and date").append("'").append(endTime).append("'");

				logger.debug(debugBuffer.toString());
			}

			// The four placeholders are bound in this order: phase, province, start date, end
			// date; the setString indexes below must follow it.
			buffer.append("Where phase=? ");
			buffer.append(" and province=? ");
			buffer.append(" and uploaddate between to_date(?, 'yyyy-mm-dd')");
			buffer.append(" and to_date(?, 'yyyy-mm-dd')");

			dbManager.prepareStatement(buffer.toString());
			System.out.println("SQL---" + buffer.toString() + " ---" + phaseNo);

			dbManager.setString(1, phaseNo);
			dbManager.setString(2, comCode);
			dbManager.setString(3, startTime);
			dbManager.setString(4, endTime);
			// The number of deleted rows is not checked, so a range that matches nothing still
			// reports success.
			dbManager.executePreparedUpdate();
			dbManager.commitTransaction();
			msg = "历史上传记录清除成功！";
		} catch (Exception e) {
			e.printStackTrace();
			// Rolls back the open transaction before reporting the failure; the return here still
			// passes through finally.
			dbManager.rollbackTransaction();
			msg = "抱歉，清除失败！";
			return msg;
		} finally {
			// Closes the connection on success and after rollback alike.
			dbManager.close();
		}
		return msg;
	}
}
