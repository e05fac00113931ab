/*
 * Pulls motor-insurance records for three phases, policies, registered claims and closed or
 * cancelled claims, out of an Oracle database and posts them as one JSON array to the endpoint
 * configured under sysconst.GZ_ADDRESS. Each phase method builds one SQL string. It holds either a
 * validated date range plus a filter that skips business numbers already recorded in the upload
 * table, or, when upLoadType is given, that raw SQL fragment in place of both. Result rows become
 * CaseBean objects whose blank fields are filled with "无". After the HTTP call, every bean is
 * recorded through SaveResult.save, and reply entries are applied through SaveResult.update and
 * joined into an HTML message. deleteBusinesses removes one phase's upload records from the upload
 * table, so those business numbers stop being excluded by the filters.
 */
package com.sylarix.longrise.services.guizhou;

import com.sylarix.longrise.services.CaseBean;
import com.sylarix.longrise.services.HttpUrlConnection;
import com.sylarix.longrise.services.SaveResult;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Stateless apart from the shared HTTP helper. Each public method opens and closes its own
 * DBManager and SaveResult, so calls do not depend on each other's order. The upload-table rows
 * written by the three import methods are what their exclusion filters read back on later calls.
 */
public class ImportGZCaseService {

    /**
     * Used only by deleteBusinesses, and only when debug is enabled. The import methods print to
     * standard output instead.
     */
    private static Logger logger = Logger.getLogger(ImportGZCaseService.class);

    /**
     * One connection helper per service instance, reused by all three import methods to post their
     * JSON payloads.
     */
    private HttpUrlConnection httpUrlConnection;

    public ImportGZCaseService() {
        // Created eagerly so that every import method can call getRes without a null check.
        httpUrlConnection = new HttpUrlConnection();

    }

    /**
     * 上传承保数据
     * 
     * @param firstDate  开始时间
     * @param secondDate 结束时间
     * @param upNum      上传数量
     * @param comCode    对应机构代码
     * @return 整个过程是否正常的信息
     * @throws Exception
     */

    public String policyCaseToPlat(String firstDate, String secondDate,
        int upNum, String comCode, String upLoadType) throws Exception {
        // uploadDate is today's date as yyyy-MM-dd text. It is stored with every saved record, so
        // all rows from one call share the same upload date even if the call crosses midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String uploadDate = sdf.format(new Date());
        // Stays empty when the reply is an empty JSON array, so the caller then receives an empty
        // string rather than a success message.
        String msg = "";

        ArrayList<CaseBean> caseBeanList = new ArrayList<CaseBean>();

        // Opened inside the try and closed in the finally. Every exit path, including a failed
        // query, releases the connection.
        DBManager dbManager = new DBManager();

        ResultSet resultSet = null;

        // Records every uploaded bean and later applies the per-item reply status. The phase code
        // passed to it is "1" throughout this method.
        SaveResult saveResult = new SaveResult();

        // Read once before the try. The same configured address serves all three phases, and the
        // payload's phase field tells them apart.
        String url = AppConfig.get("sysconst.GZ_ADDRESS");
        // 查询数据库形成对象集
        try {
            // 连接数据库
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            // The inner query joins each policy to its car, its insured (I, flag '1'), its
            // applicant (CI, flag '2') and its coverage kinds. It maps kind codes to Chinese risk
            // labels and characters 6 to 11 of the policy number to a city name. Unless that
            // substring equals the one code tested first, the city comes from walking PRPDCODE
            // zones through CONNECT BY on NEWCODECODE until one of four listed codes is reached.
            // Phone and ID columns become '无' when absent, and an ID is kept only when its type is
            // '01'. In Oracle, DECODE treats a NULL plate as equal to '', so cars without plates
            // get '新车'.
            String statement = 
                               "SELECT MAX(STRCODECNAME) AS 地区,"
                               + "       STRKINDCODE AS 险种,"
                               + "       STRPOLICYNO AS 保单号,"
                               + "       MAX(STRLICENSENO) AS 车牌号,"
                               + "       MAX(STRFRAMENO) AS 车架号,"
                               + "       MAX(INSUREDNAME) AS 投保人姓名,"
                               + "       MAX(MOBILE) AS 投保人联系方式,"
                               + "       MAX(IDENTIFYNUMBER) AS 投保人身份证号,"
                               + "       MAX(STRINSUREDNAME) AS 被保险人姓名,"
                               + "       MAX(STRMOBILE) AS 被保险人联系方式,"
                               + "       MAX(STRVALIDATE) AS 保单生效日期,"
                               + "       MAX(STRENDORSENO) AS 批单号,"
                               + "       MAX(STRIDENTIFYNUMBER) AS 被保险人身份证号,"
                               + "       MAX(STRSUMAMOUNT) AS 保额"
                               + "  FROM (SELECT (CASE "
                               + "                 WHEN SUBSTR(CMAIN.POLICYNO, 6, 6) = '526600' THEN "
                               + "                  '贵阳市'"
                               + "                 ELSE "
                               + "                  (SELECT CODECNAME"
                               + "                     FROM PRPDCODE"
                               + "                    WHERE FLAG = '2'"
                               + "                      AND CODECODE IN ('520100', '520200', '520400', '520300')"
                               + "                      AND CODETYPE = 'BusinessZone'"
                               + "                    START WITH (CODECODE = SUBSTR(CMAIN.POLICYNO, 6, 6) AND"
                               + "                               CODETYPE = 'BusinessZone')"
                               + "                   CONNECT BY NOCYCLE PRIOR NEWCODECODE = CODECODE)"
                               + "               END) AS STRCODECNAME,"
                               + "               (CASE"
                               + "                 WHEN KIND.KINDCODE = 'BZ' THEN "
                               + "                  '交强'"
                               + "                 WHEN (KIND.KINDCODE = 'B' OR KIND.KINDCODE = '002') THEN "
                               + "                  '商业三责险'"
                               + "                 WHEN (KIND.KINDCODE = 'G' OR KIND.KINDCODE = '007') THEN "
                               + "                  '盗抢险'"
                               + "                 WHEN (KIND.KINDCODE = 'A' OR KIND.KINDCODE = '001') THEN "
                               + "                  '车损险'"
                               + "                 WHEN (KIND.KINDCODE = 'D3' OR KIND.KINDCODE = '003') THEN "
                               + "                  '车上人员'"
                               + "                 WHEN (KIND.KINDCODE = 'D4' OR KIND.KINDCODE = '006') THEN "
                               + "                  '车上人员'"
                               + "                 WHEN (KIND.KINDCODE = 'F' OR KIND.KINDCODE = '201') THEN "
                               + "                  '玻璃破碎险'"
                               + "                 WHEN (KIND.KINDCODE = 'L' OR KIND.KINDCODE = '205') THEN "
                               + "                  '划痕险'"
                               + "                 WHEN (KIND.KINDCODE = 'Z' OR KIND.KINDCODE = '202') THEN "
                               + "                  '自燃险'"
                               + "                 ELSE "
                               + "                  '其他商业险'"
                               + "               END) AS STRKINDCODE,"
                               + "               CMAIN.POLICYNO AS STRPOLICYNO,"
                               + "               DECODE(CAR.LICENSENO, '', '新车', CAR.LICENSENO) AS STRLICENSENO,"
                               + "               CAR.FRAMENO AS STRFRAMENO,"
                               + "               CI.INSUREDNAME AS INSUREDNAME,"
                               + "               (case when CI.MOBILE is not null then CI.MOBILE"
                               + "               else '无' end) AS MOBILE,"
                               + "               (case when ci.identifytype='01' then CI.IDENTIFYNUMBER"
                               + "               else '无' end) AS IDENTIFYNUMBER,"
                               + "               CMAIN.INSUREDNAME AS STRINSUREDNAME,"
                               + "               (case when I.MOBILE is not null then I.MOBILE"
                               + "                else '无' end) AS STRMOBILE,"
                               + "               (CASE"
                               + "                 WHEN CMAIN.STARTDATE >= CMAIN.UNDERWRITEENDDATE THEN "
                               + "                  CMAIN.STARTDATE"
                               + "                 ELSE "
                               + "                  CMAIN.UNDERWRITEENDDATE"
                               + "               END) AS STRVALIDATE,"
                               + "               (SELECT MAX(ENDORSENO)"
                               + "                  FROM PRPPMAIN"
                               + "                 WHERE POLICYNO = CMAIN.POLICYNO) AS STRENDORSENO,"
                               + "               (case when I.identifytype='01' then I.IDENTIFYNUMBER"
                               + "               else '无' end) AS STRIDENTIFYNUMBER,"
                               + "               CMAIN.SUMAMOUNT AS STRSUMAMOUNT"
                               + "          FROM PRPCMAINORIGIN CMAIN,"
                               + "               PRPCITEMCAR    CAR,"
                               + "               PRPCINSURED    I, " // 添加被保险人表关联
                               + "               PRPCINSURED    CI," // 添加投保人表关联
                               + "               PRPCITEMKIND   KIND        "
                               + " WHERE I.POLICYNO = CMAIN.POLICYNO   " // 添加保单关联
                               + "  AND CAR.POLICYNO = CMAIN.POLICYNO" // 添加保单关联
                               + "  AND CI.POLICYNO = CMAIN.POLICYNO"
                               + "  AND CI.INSUREDFLAG='2'"
                               + "  AND CMAIN.RISKCODE LIKE '05%'"
                               + "  AND I.INSUREDFLAG = '1'"  // 添加被保险人标识
                               + "  AND CMAIN.UNDERWRITEFLAG IN ('1', '3')"
                               + "  AND SUBSTR(CMAIN.OTHFLAG, 8, 1) != 'N'"
                               + "  AND CMAIN.POLICYNO = KIND.POLICYNO"
                               + "  AND CMAIN.COMCODE LIKE '52%'";
            
            // A non-empty upLoadType is appended verbatim as SQL text right after the comcode
            // condition. It therefore needs its own leading space and AND and may use only the
            // aliases CMAIN, CAR, I, CI and KIND. In this mode both the date range and the
            // already-uploaded exclusion are dropped.
            if(upLoadType != null && !"".equals(upLoadType)){
            	statement = statement + upLoadType;
            }
            else{
            	// Both dates are normalised to yyyy-MM-dd before being spliced into TO_DATE. A
            	// malformed value throws ParseException, which the catch turns into 数据上传失败.
            	firstDate = checkDate(firstDate);
            	secondDate = checkDate(secondDate);
            	// Selects policies paid between 00:00:00 of the first date and 23:59:59 of the
            	// second date, so both ends are inclusive whole days. A policy is skipped once any
            	// upload row carries its number with UPLOADFLAG '1' or an ISTATUS of 1, 3, 4 or 5.
            	statement += // 添加时间过滤条件
                        " AND CMAIN.PAYDATE BETWEEN"
                        + "               TO_DATE('"
                        + firstDate
                        + " 00:00:00', 'yyyy-mm-dd hh24:mi:ss') AND"
                        + "               TO_DATE('"
                        + secondDate
                        + " 23:59:59', 'yyyy-mm-dd hh24:mi:ss')"
                        + "           AND NOT EXISTS"
                        + "         (SELECT 1"
                        + "                  FROM GYIC.PRPCASEBEANUPLOAD"
                        + "                 WHERE PRPCASEBEANUPLOAD.BUSINESSNO = CMAIN.POLICYNO"
                        + "                   AND (PRPCASEBEANUPLOAD.UPLOADFLAG = '1' OR"
                        + "                       PRPCASEBEANUPLOAD.ISTATUS IN ('1','3','4','5')))";
            }
            	
            // 限制上传条数
            statement += " AND ROWNUM <= " + upNum + ")"
            		   + " WHERE STRCODECNAME IN ('贵阳市' , '六盘水市', '安顺市', '遵义市')"
            		   + " GROUP BY STRPOLICYNO, STRKINDCODE"
                       + " ORDER BY STRPOLICYNO";		            
           // ROWNUM is applied inside the inner query, before the city filter and the grouping by
           // policy and kind. With upNum = 100, at most 100 joined rows are read. Several rows can
           // collapse into one group, and rows from other zones are dropped afterwards, so the
           // batch can hold fewer than 100 beans.
           System.out.println("贵州上传消保系统，承保sql====" + statement);
            // Columns are read below by position, 1 to 14. Their order must match the outer SELECT
            // list exactly, because the aliases are never looked up by name.
            resultSet = dbManager.executeQuery(statement);
            // One bean is built per policy and risk label. A policy with several coverage kinds
            // therefore appears several times with the same policy number.
            while (resultSet.next()) {
                CaseBean caseBean = new CaseBean();
                // Phase "1" marks policy data. The same code is passed to SaveResult.save and
                // update further down and is the value deleteBusinesses takes to clear this phase.
                caseBean.setInstype("1");
                caseBean.setPhase("1");
                caseBean.setAreaid(dbManager.getString(resultSet, 1)); // 地区
                caseBean.setInssort(dbManager.getString(resultSet, 2)); // 险种
                caseBean.setPolicyno(dbManager.getString(resultSet, 3)); // 保单号
                caseBean.setCarbrandno(dbManager.getString(resultSet, 4)); // 被保险车牌号(车车相撞于此放置对应被保险车牌号):
                caseBean.setCarframeno(dbManager.getString(resultSet, 5)); // 被保险车架号(车车相撞于此放置对应被保险车架号):
                caseBean.setName(dbManager.getString(resultSet, 6)); // 投保人姓名
                caseBean.setMobile(dbManager.getString(resultSet, 7)); // 投保人联系方式
                caseBean.setIdcard(dbManager.getString(resultSet, 8)); // 投保人身份证号
                caseBean.setInsuredname(dbManager.getString(resultSet, 9)); // 被保险人姓名
                caseBean.setInsuredmobile(dbManager.getString(resultSet, 10)); // 被保险人联系方式
                // toString is called directly on the returned value. If this throws for any row,
                // the whole batch goes to the catch: nothing is posted and the method returns
                // 数据上传失败.
                caseBean.setEffectivedate(dbManager.getDateTime(resultSet, 11)
                    .toString()); // 生效日期
                caseBean.setEndorsementno(dbManager.getString(resultSet, 12)); // 批单号
                caseBean.setInsuredidcard(dbManager.getString(resultSet, 13)); // 被保险人身份证号
                caseBean.setMoneys(dbManager.getString(resultSet, 14)); // 保额
                
                //空值填充，要求非空必填项提交
                if ("".equals(caseBean.getName()) || caseBean.getName() == null) {
                    // Each check tests "" first with the constant on the left, so a null getter
                    // result cannot throw. The null test then catches the remaining case before
                    // "无" is written.
                    caseBean.setName("无");
                }
                // Length is checked before substring, and || short-circuits, so substring(0, 1)
                // only runs on an 18-character value. A 15-character ID, or an 18-character one
                // starting with "9", is replaced by "无".
                if ("".equals(caseBean.getIdcard()) || caseBean.getIdcard() == null || 
                	caseBean.getIdcard().length() != 18 || "9".equals(caseBean.getIdcard().substring(0, 1))) {
                    caseBean.setIdcard("无");
                }
  
                // Null and empty text both become "无" in every check below, so the JSON never
                // carries an empty or missing required field.
                if ("".equals(caseBean.getInsuredname()) || caseBean.getInsuredname() == null) {
                	caseBean.setInsuredname("无");
                }
                // Uses the same rule as the applicant ID: only an 18-character value not starting
                // with "9" survives, and anything else is sent as "无".
                if ("".equals(caseBean.getInsuredidcard()) || caseBean.getInsuredidcard() == null || 
                	caseBean.getInsuredidcard().length() != 18 || "9".equals(caseBean.getInsuredidcard().substring(0, 1))) {
                	caseBean.setInsuredidcard("无");
                }

                // The query already substitutes '新车' for a missing plate, so this check only
                // catches values the query did not cover.
                if ("".equals(caseBean.getCarbrandno()) || caseBean.getCarbrandno() == null) {
                	caseBean.setCarbrandno("无");
                }
                
                if ("".equals(caseBean.getCarframeno())|| caseBean.getCarframeno()==null) {
                          caseBean.setCarframeno("无");
                }

                // The policy query sets no third-party vehicle fields, so these two checks give
                // them "无" whenever the bean holds them as null or empty.
                if ("".equals(caseBean.getDutybrandno()) || caseBean.getDutybrandno() == null) {
                	caseBean.setDutybrandno("无");
                }
                
                if ("".equals(caseBean.getDutyframeno())|| caseBean.getDutyframeno() == null) {
                	caseBean.setDutyframeno("无");
                }

                // Address is not selected for policies either. It passes through the same fill so
                // that the payload shape matches the other phases.
                if ("".equals(caseBean.getAddress()) || caseBean.getAddress() == null) {
                	caseBean.setAddress("无");
                }
                
                // The insured amount is sent as text. A NULL sum therefore goes out as "无" rather
                // than 0.
                if ("".equals(caseBean.getMoneys()) || caseBean.getMoneys() == null) {
                    caseBean.setMoneys("无");
                }
                
                // Beans are kept in query order, which is by policy number. The JSON array and the
                // save loop both follow this order.
                caseBeanList.add(caseBean);
            }

            // 判断是否有数据
            if (caseBeanList != null && caseBeanList.size() > 0) {
            	// 将对象数组转化为json对象数组
                System.out.println("开始将对象数组转化为json对象数组");
                // json-lib serialises each bean's bean properties into one JSON object. The field
                // names the endpoint sees come from CaseBean's getters.
                JSONArray jsArray = JSONArray.fromObject(caseBeanList);
                System.out.println("已将对象数组转化为json对象数组");
                // 将json对象数组转为Json对象组成的字符串
                String jsonStr = jsArray.toString();
                System.out.println("承保上传的json串：===" + jsonStr);
                // start and end bracket both the HTTP call and the save loop, so the printed
                // duration includes database writes.
                long start = new Date().getTime();

                // 调用接口传送次json串,返回值json串
                System.out.println("开始调用接口上传...");
                // The whole batch goes in one request, and the reply text is parsed below as a
                // JSON array. If the call throws, nothing is saved and the catch returns 数据上传失败.
                String res = httpUrlConnection.getRes(jsonStr, url);
                // 保存导入结果
                for (CaseBean savedBean : caseBeanList) {
                    // Runs before the reply is examined, so every sent bean is first recorded with
                    // status "5" and 导入成功 under its policy number and risk label. That status is
                    // in the exclusion list of the date-range query, so these policies are skipped
                    // on later runs.
                    saveResult.save(savedBean.getPolicyno(), "5", "导入成功", "1", "贵州省", uploadDate, savedBean.getInssort());
                }
                System.out.println("调用接口上传结束...");
                long end = new Date().getTime();
                System.out.println("请求耗时" + (end - start) + "毫秒");
                
                // The reply must be a JSON array text. An object or malformed text throws, and the
                // catch then reports 数据上传失败 even though the save loop has already run.
                JSONArray jsArrayofcaseBean = JSONArray.fromObject(res);

                System.out.println(jsArrayofcaseBean.toString());
                // These holders are overwritten on each pass of the loop below. Only msg
                // accumulates across entries.
                int istatus = 0;
                String businessno = "";
                String resultdesc = "";
                String msg1 = "";
                // An empty reply array leaves msg as "", so the caller sees no text and no records
                // are updated beyond the save loop above.
                if (jsArrayofcaseBean.length() > 0) {
                	for (int i = 0; i < jsArrayofcaseBean.length(); i++) {
                		JSONObject job = jsArrayofcaseBean.getJSONObject(i);
                		// The cast requires istatus to arrive as a JSON integer. A string or
                		// decimal value raises ClassCastException and ends the method in the
                		// catch.
                		istatus = (Integer)job.get("istatus");
                		resultdesc = (String)job.get("resultdesc");
                		// Entries with status 3 or 5 do not touch the stored records. msg1 keeps
                		// only the most recent such description, so for the reply sequence (3,
                		// "a"), (5, "b"), (1, "c") the result is "b<br/>案件号…:c<br/>".
                		if (istatus == 5 || istatus == 3) {
                			msg1 = resultdesc + "<br/>";
                		}
                		else {
                			// Matches the reply to a record by its policyno field, the same key
                			// the save loop used.
                			businessno = (String)job.get("policyno");
                			msg = msg + "案件号" + businessno + ":" + resultdesc + "<br/>";
                			// Overwrites the status "5" written by the save loop with the
                			// endpoint's own status and description for phase "1".
                			saveResult.update(businessno, istatus, resultdesc, "1");
                		}
                	}
                	// The last 3-or-5 description is placed first, followed by one line per
                	// updated policy.
                	msg = msg1 + msg;
                }
                
            } else {
                // Also returned when the exclusion filter removed every candidate, which is why
                // the text covers both an empty period and an already uploaded one.
                msg = "此时段无数据或已上传完毕！";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure, whether date parsing, SQL, HTTP or the JSON cast, collapses into this
            // one message. Only the printed stack trace keeps the cause.
            msg = "数据上传失败！";
        } finally {
            // The connection is closed before the result set. The result set is already fully read
            // by then, and its close is only attempted when the query ran.
            dbManager.close();

            if (resultSet != null) {
                resultSet.close();
            }
        }
        // The message contains HTML line breaks, so it is meant to be shown as markup.
        return msg;
    }
    
    /**
     * 上传立案数据
     * 
     * @param firstDate  开始时间
     * @param secondDate 结束时间
     * @param upNum      上传数量
     * @param comCode    对应机构代码
     * @return 整个过程是否正常的信息
     * @throws Exception
     */
    
    public String importClaiminfo(String firstDate, String secondDate,
            int upNum, String comCode, String upLoadType)throws Exception{
    	// Same flow as the policy phase but with phase "2". Beans are keyed by claim number
    	// (caseno) both when saved and when matching the reply.
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String uploadDate = sdf.format(new Date());
        // As in the other phases, an empty reply array leaves this empty.
        String msg = "";
        
        ArrayList<CaseBean> caseBeanList = new ArrayList<CaseBean>();

        DBManager dbManager = new DBManager();

        ResultSet resultSet = null;
        
        SaveResult saveResult = new SaveResult();
        
        String statement = "";
        
        String url = AppConfig.get("sysconst.GZ_ADDRESS");
        
        try {
            // 连接数据库
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            // The outer layer, alias lv, regroups by claim number and risk label and takes the
            // maximum of each column. The inner UNION ALL has two branches. The first covers
            // claims with a third-party record flagged '0' and takes that vehicle's plate and
            // frame. The second covers claims whose registration has no such record and leaves
            // those columns empty. Both branches keep only personal ID type '01' and loss fee type
            // 'P'.
            statement = "select lv.地区,"
                  + "       lv.保单号,"
                  + "       lv.立案人姓名,"
                  + "       lv.立案号,"
                  + "       lv.立案人手机号码,"
                  + "       lv.险种,"
                  + "       lv.车牌号,"
                  + "       lv.车架号,"
                  + "       lv.三责车辆车牌号,"
                  + "       lv.三责车辆车架号,"
                  + "       lv.被保险人身份证号,"
                  + "       lv.出险时间,"
                  + "       lv.出险地点,"
                  + "       lv.结案日期,"
                  + "       lv.损失金额"
                  + "  from (SELECT max(地区) as 地区,"
                  + "               max(保单号) as 保单号,"
                  + "               max(立案人姓名) as 立案人姓名,"
                  + "               max(立案号) as 立案号,"
                  + "               max(立案人手机号码) as 立案人手机号码,"
                  + "               险种,"
                  + "               max(车牌号) as 车牌号,"
                  + "               max(车架号) as 车架号,"
                  + "               max(三责车辆车牌号) as 三责车辆车牌号,"
                  + "               max(三责车辆车架号) as 三责车辆车架号,"
                  + "               max(被保险人身份证号) as 被保险人身份证号,"
                  + "               max(出险时间) as 出险时间,"
                  + "               max(出险地点) as 出险地点,"
                  + "               max(结案日期) as 结案日期,"
                  + "               max(损失金额) as 损失金额"
                  + "          FROM (select MAX(CASE"
                  + "                             WHEN SUBSTR(claim.POLICYNO, 6, 6) = '526600' THEN"
                  + "                              '贵阳市'"
                  + "                             ELSE"
                  + "                              (SELECT CODECNAME"
                  + "                                 FROM PRPDCODE"
                  + "                                WHERE FLAG = '2'"
                  + "                                  AND CODECODE IN"
                  + "                                      ('520100',"
                  + "                                       '520200',"
                  + "                                       '520400',"
                  + "                                       '520300')"
                  + "                                  AND CODETYPE = 'BusinessZone'"
                  + "                                START WITH (CODECODE = SUBSTR(claim.POLICYNO, 6, 6) AND"
                  + "                                           CODETYPE = 'BusinessZone')"
                  + "                               CONNECT BY NOCYCLE PRIOR NEWCODECODE = CODECODE)"
                  + "                           END) as 地区,"
                  + "                       MAX(claim.policyno) as 保单号,"
                  + "                       MAX(l.reportorname) as 立案人姓名,"
                  + "                       max(claim.claimno) as 立案号,"
                  + "                       MAX(l.REPORTORPHONENUMBER) as 立案人手机号码,"
                  + "                       MAX(case"
                  + "                             when loss.Kindcode = 'A' or loss.Kindcode = '001' Then"
                  + "                              '车损险'"
                  + "                             when loss.kindcode = 'F' or loss.Kindcode = '201' then"
                  + "                              '玻璃破碎险'"
                  + "                             when loss.kindcode = 'L' or loss.Kindcode = '205' then"
                  + "                              '划痕险'"
                  + "                             when loss.kindcode = 'Z' or loss.Kindcode = '202' then"
                  + "                              '自燃险'"
                  + "                             when loss.Kindcode = 'B' or loss.Kindcode = '002' Then"
                  + "                              '商业三责险'"
                  + "                             when loss.Kindcode = 'D3' or loss.Kindcode = '003' Then"
                  + "                              '车上人员'"
                  + "                             when loss.Kindcode = 'D4' or loss.Kindcode = '006' Then"
                  + "                              '车上人员'"
                  + "                             when loss.Kindcode = 'G' or loss.Kindcode = '007' Then"
                  + "                              '盗抢险'"
                  + "                             when loss.Kindcode = 'BZ' Then"
                  + "                              '交强'"
                  + "                             ELSE"
                  + "                              '其他商业险'"
                  + "                           END) as 险种,"
                  + "                       MAX(car.licenseno) as 车牌号,"
                  + "                       MAX(car.frameno) as 车架号,"
                  + "                       MAX(P.LICENSENO) AS 三责车辆车牌号,"
                  + "                       MAX(p.FRAMENO) AS 三责车辆车架号,"
                  + "                       (case when max(i.identifyType)='01' then MAX(i.identifynumber)"
                  + "                        else '无' end)as 被保险人身份证号,"
                  + "                       MAX(to_char(l.damagestartdate, 'yyyy-mm-dd')) as 出险时间,"
                  + "                       MAX(l.damageareaname || ' ' || claim.damageaddress) as 出险地点,"
                  + "                       MAX(to_char(claim.endcasedate, 'yyyy-mm-dd')) as 结案日期,"
                  + "                       MAX(to_char(claim.sumclaim)) as 损失金额"
                  + "                  from prplclaim      claim,"
                  + "                       prplclaimloss  loss,"
                  + "                       prpcitemcar    car,"
                  + "                       prpcinsured    i,"
                  + "                       prplregist     l,"
                  + "                       prplthirdparty p"
                  + "                 where claim.claimno = loss.claimno "
                  + "                   and claim.Registno = p.Registno"  // 第三方关联
                  + "                   and claim.policyno = car.policyno"
                  + "                   and claim.policyno = i.policyno"
                  + "                   and claim.registno = l.registno " // 引入立案表关联
                  + "                   and claim.classcode = '05'"
                  + "                   and claim.comcode like '52%'"
                  + "                   and i.INSUREDFLAG = '1'"  // 添加被保险人标识
                  + "                   and i.identifytype = '01'"
                  + "                   and p.insurecarflag = '0'" // 添加第三方标识
                  + "                   and loss.lossfeetype = 'P'";
             
             	  // This fragment is appended here and again in the second branch, so it must be
             	  // valid in both. Only the aliases claim, loss, car, i and l exist in both,
             	  // because p exists only in the first branch.
             	  if(upLoadType != null && !"".equals(upLoadType)){
                     statement = statement + upLoadType;
                  }
             	  else{
                     // Normalised once here. The second branch's else reuses these values, and it
                     // runs under the same condition, so it always receives the checked dates.
                     firstDate = checkDate(firstDate);
                     secondDate = checkDate(secondDate);
                     // Claims are chosen by claim date, inclusive of both whole days.
                     statement += "  and claim.claimdate between"
                     + "    to_date('" + firstDate + " 00:00:00', 'yyyy-mm-dd hh24:mi:ss') and"
                     + "                       to_date('" + secondDate + " 23:59:59', 'yyyy-mm-dd hh24:mi:ss')";
                  }
             	 // Each branch groups per claim and coverage kind before the union, so one claim
             	 // can yield one row per kind. The outer grouping by 立案号 and 险种 then merges kinds
             	 // that map to the same label, such as D3 and D4.
             	 statement += " GROUP BY loss.CLAIMNO, loss.kindcode" 
             	 			 + "                UNION ALL"
             	 			 + "                select MAX(CASE"
                             + "                             WHEN SUBSTR(claim.POLICYNO, 6, 6) = '526600' THEN"
                             + "                              '贵阳市'"
                             + "                             ELSE"
                             + "                              (SELECT CODECNAME"
                             + "                                 FROM PRPDCODE"
                             + "                                WHERE FLAG = '2'"
                             + "                                  AND CODECODE IN"
                             + "                                      ('520100',"
                             + "                                       '520200',"
                             + "                                       '520400',"
                             + "                                       '520300')"
                             + "                                  AND CODETYPE = 'BusinessZone'"
                             + "                                START WITH (CODECODE = SUBSTR(claim.POLICYNO, 6, 6) AND"
                             + "                                           CODETYPE = 'BusinessZone')"
                             + "                               CONNECT BY NOCYCLE PRIOR NEWCODECODE = CODECODE)"
                             + "                           END) as 地区,"
                             + "                       MAX(claim.policyno) as 保单号,"
                             + "                       MAX(l.reportorname) as 立案人姓名,"
                             + "                       MAX(claim.claimno) as 立案号,"
                             + "                       MAX(l.REPORTORPHONENUMBER) as 立案人手机号码,"
                             + "                       MAX(case"
                             + "                             when loss.Kindcode = 'A' or loss.Kindcode = '001' Then"
                             + "                              '车损险'"
                             + "                             when loss.kindcode = 'F' or loss.Kindcode = '201' then"
                             + "                              '玻璃破碎险'"
                             + "                             when loss.kindcode = 'L' or loss.Kindcode = '205' then"
                             + "                              '划痕险'"
                             + "                             when loss.kindcode = 'Z' or loss.Kindcode = '202' then"
                             + "                              '自燃险'"
                             + "                             when loss.Kindcode = 'B' or loss.Kindcode = '002' Then"
                             + "                              '商业三责险'"
                             + "                             when loss.Kindcode = 'D3' or loss.Kindcode = '003' Then"
                             + "                              '车上人员'"
                             + "                             when loss.Kindcode = 'D4' or loss.Kindcode = '006' Then"
                             + "                              '车上人员'"
                             + "                             when loss.Kindcode = 'G' or loss.Kindcode = '007' Then"
                             + "                              '盗抢险'"
                             + "                             when loss.Kindcode = 'BZ' Then"
                             + "                              '交强'"
                             + "                             ELSE"
                             + "                              '其他商业险'"
                             + "                           END) as 险种,"
                             + "                       MAX(car.licenseno) as 车牌号,"
                             + "                       MAX(car.frameno) as 车架号,"
                             + "                       '' AS 三责车辆车牌号,"
                             + "                       '' AS 三责车辆车架号,"
                             + "                       (case when max(i.identifyType)='01' then MAX(i.identifynumber)"
                             + "                        else '无' end)as 被保险人身份证号,"
                             + "                       MAX(to_char(l.damagestartdate, 'yyyy-mm-dd')) as 出险时间,"
                             + "                       MAX(l.damageareaname || ' ' || claim.damageaddress) as 出险地点,"
                             + "                       MAX(to_char(claim.endcasedate, 'yyyy-mm-dd')) as 结案日期,"
                             + "                       MAX(to_char(claim.sumclaim)) as 损失金额"
                             + "                  from prplclaim     claim,"
                             + "                       prplclaimloss loss,"
                             + "                       prpcitemcar   car,"
                             + "                       prpcinsured   i,"
                             + "                       prplregist    l"
                             + "                 where claim.claimno = loss.claimno "
                             + "                   and claim.policyno = car.policyno"
                             + "                   and claim.policyno = i.policyno"
                             + "                   and claim.registno = l.registno " // 引入立案表关联
                             + "                   and claim.classcode = '05'"
                             + "                   and claim.comcode like '52%'"
                             + "                   and i.INSUREDFLAG = '1'"  // 添加被保险人标识
                             + "                   and i.identifytype = '01'"
                             + "                   and loss.lossfeetype = 'P'"
                             + "                   AND CLAIM.REGISTNO NOT IN"
                             + "                       (SELECT REGISTNO"
                             + "                          FROM prplthirdparty"
                             + "                         WHERE insurecarflag = '0')";
                             
                  // The same upLoadType test as above. For a given call, either both branches get
                  // the fragment or both get the date range.
                  if(upLoadType != null && !"".equals(upLoadType)){
                     statement = statement + upLoadType;
                  }
                  else{
                     // Uses the dates normalised in the first branch's else, which runs under the
                     // same condition.
                     statement += "  and claim.claimdate between"
                       + "                       to_date('" + firstDate + " 00:00:00', 'yyyy-mm-dd hh24:mi:ss') and"
                       + "                       to_date('" + secondDate + " 23:59:59', 'yyyy-mm-dd hh24:mi:ss')";
                 }
            
                  // Closes the union with its per-claim, per-kind grouping, then regroups the
                  // combined rows by claim number and label into lv.
                  statement += " GROUP BY loss.CLAIMNO, loss.kindcode)"
						 	 + "  group by 立案号, 险种) lv";
                  // In fragment mode, only the city filter and the row cap apply. Claims already
                  // in the upload table are not excluded.
                  if(upLoadType != null && !"".equals(upLoadType)){
                     // ROWNUM applies to lv's grouped rows here. With upNum = 50, at most 50
                     // claim-and-label rows come back.
                     statement = statement + " where 地区 IN ('贵阳市','六盘水市', '安顺市', '遵义市') and rownum <= " + upNum;
                  }
                  else{
                     // Excludes claim numbers already in the upload table with istatus 1, 3, 4 or
                     // 5. Because the save loop writes status "5", every claim posted once is
                     // skipped on later date-range runs.
                     statement += " where lv.立案号 not in (select lo.businessno"
                       +"                        from prpcasebeanupload lo"
                       +"                       where lo.istatus in ('1', '3','4', '5'))"
                       +"   and 地区 IN ('贵阳市' , '六盘水市', '安顺市', '遵义市')"
                       +"   and rownum <= " + upNum;
                  }
            // The printed SQL includes the spliced dates or the fragment, which helps when
            // comparing a run's selection.
            System.out.println("贵州上传消保系统，立案sql====" + statement);
                // The fifteen columns are read by position in lv's SELECT order, which differs
                // from the policy query's order.
                resultSet = dbManager.executeQuery(statement);
                while (resultSet.next()) {
                    CaseBean caseBean = new CaseBean();
    
                    // instype stays "1" in all three phases, and only phase changes.
                    caseBean.setInstype("1"); 
                    // Phase "2" is the code this method passes to SaveResult and the value
                    // deleteBusinesses takes to clear claim records.
                    caseBean.setPhase("2");
                    caseBean.setAreaid(dbManager.getString(resultSet, 1)); // 地区
                    caseBean.setPolicyno(dbManager.getString(resultSet, 2)); // 保单号
                    caseBean.setName(dbManager.getString(resultSet, 3)); // 立案人姓名
                    caseBean.setCaseno(dbManager.getString(resultSet, 4)); // 立案号：
                    caseBean.setMobile(dbManager.getString(resultSet, 5)); //立案人手机号码
                    caseBean.setInssort(dbManager.getString(resultSet, 6)); // 险种
                    caseBean.setCarbrandno(dbManager.getString(resultSet, 7)); // 车牌号
                    caseBean.setCarframeno(dbManager.getString(resultSet, 8)); // 车架号
                    // These columns are empty for rows from the second union branch. The fill
                    // below turns them into "无".
                    caseBean.setDutybrandno(dbManager.getString(resultSet, 9)); // 三责车辆车牌号
                    caseBean.setDutyframeno(dbManager.getString(resultSet, 10)); // 三责车辆车架号
                    // The query already forces '无' unless the ID type is '01', and the length
                    // check below can still replace a kept value.
                    caseBean.setInsuredidcard(dbManager.getString(resultSet, 11)); // 被保险人 身份证号
                    caseBean.setStarttime(dbManager.getString(resultSet, 12)); // 出险时间
                    caseBean.setAddress(dbManager.getString(resultSet, 13)); // 出险地点
                    caseBean.setClosetime(dbManager.getString(resultSet, 14)); // 结案日期
                    caseBean.setMoneys(dbManager.getString(resultSet, 15)); // 损失金额
                    
                    //空值填充
                    if ("".equals(caseBean.getName()) || caseBean.getName() == null) {
                        // Reporter name and phone come from the registration table and may be
                        // NULL, so they get the same "无" fill.
                        caseBean.setName("无");
                    }
                    // The reporter's phone is sent in the mobile field in this phase, while the
                    // policy phase puts the applicant's phone there.
                    if ("".equals(caseBean.getMobile()) || caseBean.getMobile() == null) {
                        caseBean.setMobile("无");
                    }
                    // Idcard, insured name and insured mobile are not read from this query.
                    // Whenever the bean holds them as null or empty they are sent as "无".
                    if ("".equals(caseBean.getIdcard()) || caseBean.getIdcard() == null) {
                        caseBean.setIdcard("无");
                    }
                    // As above, the insured name is not selected for claims, so this fill is the
                    // only way the field gets content.
                    if ("".equals(caseBean.getInsuredname()) || caseBean.getInsuredname() == null) {
                    	caseBean.setInsuredname("无");
                    }
                    // Uses the same 18-character, not-starting-with-"9" rule as the policy phase.
                    // The length test guards the substring call.
                    if ("".equals(caseBean.getInsuredidcard()) || caseBean.getInsuredidcard() == null || 
                    	caseBean.getInsuredidcard().length() != 18 || "9".equals(caseBean.getInsuredidcard().substring(0, 1))) {
                    	caseBean.setInsuredidcard("无");
                    }
                    
                    // Never set from the query, so it receives "无" whenever the bean holds it as
                    // null or empty.
                    if ("".equals(caseBean.getInsuredmobile()) || caseBean.getInsuredmobile() == null) {
                    	caseBean.setInsuredmobile("无");
                    }
                    
                    if ("".equals(caseBean.getCarbrandno()) || caseBean.getCarbrandno() == null) {
                    	caseBean.setCarbrandno("无");
                    }
                    
                    if ("".equals(caseBean.getCarframeno())|| caseBean.getCarframeno()==null) {
                              caseBean.setCarframeno("无");
                    }
    
                    if ("".equals(caseBean.getDutybrandno()) || caseBean.getDutybrandno() == null) {
                    	caseBean.setDutybrandno("无");
                    }
                    
                    if ("".equals(caseBean.getDutyframeno())|| caseBean.getDutyframeno() == null) {
                    	caseBean.setDutyframeno("无");
                    }
    
                    if ("".equals(caseBean.getAddress()) || caseBean.getAddress() == null) {
                    	caseBean.setAddress("无");
                    }
                    
                    if ("".equals(caseBean.getMoneys()) || caseBean.getMoneys() == null) {
                        caseBean.setMoneys("无");
                    }
                    // Rows arrive in whatever order Oracle returns lv, because no ORDER BY is
                    // applied in this phase.
                    caseBeanList.add(caseBean);
                }
                
                // 判断是否有数据
                if (caseBeanList != null && caseBeanList.size() > 0) {
                	
                	// 将对象数组转化为json对象数组
                    System.out.println("开始将对象数组转化为json对象数组");
                    // The beans serialise the same way as in the policy phase. Only the phase
                    // value and the fields filled here differ.
                    JSONArray jsArray = JSONArray.fromObject(caseBeanList);
                    System.out.println("已将对象数组转化为json对象数组");
                    // 将json对象数组转为Json对象组成的字符串
                    String jsonStr = jsArray.toString();
                    System.out.println("承保上传的json串：===" + jsonStr);
                    long start = new Date().getTime();

                    // 调用接口传送次json串,返回值json串
                    System.out.println("开始调用接口上传...");
                    // One request carries the whole claim batch. A thrown error skips saving and
                    // ends in the catch.
                    String res = httpUrlConnection.getRes(jsonStr, url);
                    // 保存导入结果
                    for (CaseBean savedBean : caseBeanList) {
                        // Saved under the claim number with phase "2". The exclusion subquery
                        // compares lv.立案号 against the same businessno column.
                        saveResult.save(savedBean.getCaseno(), "5", "导入成功", "2", "贵州省", uploadDate, savedBean.getInssort());
                    }
                    System.out.println("调用接口上传结束...");
                    long end = new Date().getTime();
                    System.out.println("请求耗时" + (end - start) + "毫秒");
                    
                    // The reply must again be a JSON array. A parse failure happens after the
                    // saves above have been written.
                    JSONArray jsArrayofcaseBean = JSONArray.fromObject(res);

                    System.out.println(jsArrayofcaseBean.toString());
                    int istatus = 0;
                    String businessno = "";
                    String resultdesc = "";
                    String msg1 = "";
                    if (jsArrayofcaseBean.length() > 0) {
                    	for (int i = 0; i < jsArrayofcaseBean.length(); i++) {
                    		JSONObject job = jsArrayofcaseBean.getJSONObject(i);
                    		// Requires an integer istatus, as in the policy phase. Any other JSON
                    		// type ends in the catch.
                    		istatus = (Integer)job.get("istatus");
                    		resultdesc = (String)job.get("resultdesc");
                    		// Statuses 3 and 5 leave the stored record as saved, and only the last
                    		// such description is kept in msg1.
                    		if (istatus == 5 || istatus == 3) {
                    			msg1 = resultdesc + "<br/>";
                    		}
                    		else {
                    			// The claim phase reads the caseno field from each reply entry,
                    			// matching the key the save loop used.
                    			businessno = (String)job.get("caseno");
                    			msg = msg + "案件号" + businessno + ":" + resultdesc + "<br/>"; 
                    			// Replaces the saved status for that claim number under phase "2".
                    			saveResult.update(businessno, istatus, resultdesc, "2");
                    	    }
                    	}
                    	// Builds the same message layout as the policy phase: the last 3-or-5
                    	// description, then one line per updated claim.
                    	msg = msg1 + msg;
                    }
                } else {
                    // Covers both an empty date range and a range whose claims were all already
                    // uploaded.
                    msg = "此时段无数据或已上传完毕！";
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Every failure ends here. The message does not show whether the save loop had
                // already run.
                msg = "数据上传失败！";
            } finally {
                // Always reached. The connection is released even if building the SQL failed
                // before any query ran.
                dbManager.close();

                if (resultSet != null) {
                    resultSet.close();
                }
            }
            // Returns HTML-formatted text in every case except the empty-reply case, which returns
            // "".
            return msg;
    }
    
    /**
     * 上传结案数据
     * 
     * @param firstDate  开始时间
     * @param secondDate 结束时间
     * @param upNum      上传数量
     * @param comCode    对应机构代码
     * @return 整个过程是否正常的信息
     * @throws Exception
     */
    
    public String importEndcaseinfo(String firstDate, String secondDate,
			int upNum, String comCode, String upLoadType)throws Exception{
    	
    	// Phase "3" follows the same flow. Beans are keyed by claim number, which this query
    	// labels 事故号.
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String uploadDate = sdf.format(new Date());
        // Empty unless the reply contains entries or the query finds nothing.
        String msg = "";
        
        ArrayList<CaseBean> caseBeanList = new ArrayList<CaseBean>();

        DBManager dbManager = new DBManager();

        ResultSet resultSet = null;
        
        SaveResult saveResult = new SaveResult();
        
        String statement = "";
        
        String url = AppConfig.get("sysconst.GZ_ADDRESS");
        
        try {
            // 连接数据库
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            // The outer layer, alias le, sums amounts per claim number and risk label over a
            // three-way UNION ALL. The first branch takes cancelled claims of case type '1' with
            // their compensation row outer-joined through (+). The second and third branches take
            // uncancelled claims and sum the real payments in prplloss and prplpersonloss per
            // compensation and kind. The city here comes from the claim's comcode, characters 1 to
            // 6, rather than from the policy number.
            statement = "select le.地区,"
                  + "       le.事故号,"
                  + "       le.立案人姓名,"
                  + "       le.立案人手机号码,"
                  + "       le.险种,"
                  + "       le.结案时间,"
                  + "       le.赔款金额,"
                  + "       le.保单号,"
                  + "       le.被保险人姓名,"
                  + "       le.被保险人身份证号,"
                  + "       le.车牌号,"
                  + "       le.车架号,"
                  + "       le.赔付次数"
                  + "  from (select max(areaid) as 地区,"
                  + "               claimno as 事故号,"
                  + "               max(reportorname) as 立案人姓名,"
                  + "               max(reportorphonenumber) as 立案人手机号码,"
                  + "               max(riskName) as 险种,"
                  + "               max(endcasedate) as 结案时间,"
                  + "               sum(sumdutypaid) as 赔款金额,"
                  + "               max(policyno) as 保单号,"
                  + "               max(insuredname) as 被保险人姓名,"
                  + "               max(identifynumber) as 被保险人身份证号,"
                  + "               max(licenseno) as 车牌号,"
                  + "               max(frameno) as 车架号,"
                  + "               max(times) as 赔付次数"
                  + "          from (select max(CASE"
                  + "                             WHEN SUBSTR(claim.comcode, 1, 6) = '526600' THEN"
                  + "                              '贵阳市'"
                  + "                             ELSE"
                  + "                              (SELECT CODECNAME"
                  + "                                 FROM PRPDCODE"
                  + "                                WHERE FLAG = '2'"
                  + "                                  AND CODECODE IN"
                  + "                                      ('520100',"
                  + "                                       '520200',"
                  + "                                       '520400',"
                  + "                                       '520300')"
                  + "                                  AND CODETYPE = 'BusinessZone'"
                  + "                                START WITH (CODECODE = SUBSTR(claim.comcode, 1, 6) AND"
                  + "                                           CODETYPE = 'BusinessZone')"
                  + "                               CONNECT BY NOCYCLE PRIOR NEWCODECODE = CODECODE)"
                  + "                           END) as areaid,"
                  + "                       max(claim.claimno) as claimno,"
                  + "                       max(l.reportorname) as reportorname,"
                  + "                       max(l.reportorphonenumber) as reportorphonenumber,"
                  + "                       max(case"
                  + "                             when loss.Kindcode = 'A' or loss.Kindcode = '001' Then"
                  + "                              '车损险'"
                  + "                             when loss.kindcode = 'F' or loss.Kindcode = '201' then"
                  + "                              '玻璃破碎险'"
                  + "                             when loss.kindcode = 'L' or loss.Kindcode = '205' then"
                  + "                              '划痕险'"
                  + "                             when loss.kindcode = 'Z' or loss.Kindcode = '202' then"
                  + "                              '自燃险'"
                  + "                             when loss.Kindcode = 'B' or loss.Kindcode = '002' Then"
                  + "                              '商业三责险'"
                  + "                             when loss.Kindcode = 'D3' or loss.Kindcode = '003' Then"
                  + "                              '车上人员'"
                  + "                             when loss.Kindcode = 'D4' or loss.Kindcode = '006' Then"
                  + "                              '车上人员'"
                  + "                             when loss.Kindcode = 'G' or loss.Kindcode = '007' Then"
                  + "                              '盗抢险'"
                  + "                             when loss.Kindcode = 'BZ' Then"
                  + "                              '交强'"
                  + "                             ELSE"
                  + "                              '其他商业险'"
                  + "                           END) as riskName,"
                  + "                       max(claim.endcasedate) as endcasedate,"
                  + "                       max(lp.sumdutypaid) as sumdutypaid,"
                  + "                       max(claim.policyno) as policyno,"
                  + "                       max(i.insuredname) as insuredname,"
                  + "                       (case when max(i.identifyType)='01' then max(i.identifynumber)"
                  + "                        else '无' end ) as identifynumber,"
                  + "                       max(l.licenseno) as licenseno,"
                  + "                       max(l.frameno) as frameno,"
                  + "                       max(lp.times) as times"
                  + " from prplclaim      claim,"
                  + "                       prpLcompensate lp,"
                  + "                       prplclaimloss  loss,"
                  + "                       prplregist     l,"
                  + "                       prpcinsured    i"
                  + "                 where claim.claimno = lp.claimno(+)" 
                  + "                   and claim.registno = l.registno " // 引入立案表关联
                  + "                   and claim.claimno = loss.claimno " // 引入损失表关联
                  + "                   and i.policyno = claim.policyno" // 添加保单关联
                  + "                   and claim.classcode = '05'" 
                  + "                   and claim.comcode like '52%'" 
                  + "                   and claim.casetype = '1'" // 案件类型为1
                  + "                   and i.insuredflag = '1'"  // 增加被保险人标识
                  + "                   and i.identifytype = '01'";

                  // A fragment is appended to all three branches. Only claim, lp, l and i exist in
                  // every branch, and it is inserted before the first branch's lossfeetype
                  // condition.
                  if(upLoadType != null && !"".equals(upLoadType)){
                     statement = statement + upLoadType;
                  }
                  else{
                     // Normalised once. The two later else blocks reuse these values under the
                     // same condition.
                     firstDate = checkDate(firstDate);
                     secondDate = checkDate(secondDate);
                     // Cancelled claims are chosen by their cancel date, while the other two
                     // branches use the close date.
                     statement += "   and claim.canceldate BETWEEN"
                      + "                       to_date('" + firstDate + " 00:00:00', 'yyyy-mm-dd hh24:mi:ss') AND"
                      + "                       to_date('" + secondDate + " 23:59:59', 'yyyy-mm-dd hh24:mi:ss')";
                  }
                  
                  // Because of the outer join, a cancelled claim with no compensation row still
                  // appears, with a NULL amount. The second branch's inner grouping starts here.
                  statement += "                   and loss.lossfeetype = 'P'"
                         + " group by loss.claimno, loss.kindcode" 
                         + "                UNION ALL"
                         + "                select max(areaid) as areaid,"
                         + "                       claimno as claimno,"
                         + "                       max(reportorname) as reportorname,"
                         + "                       max(phonenumber) as phonenumber,"
                         + "                       riskname as riskname,"
                         + "                       max(endcasedate) as endcasedate,"
                         + "                       sum(sumloss) as sumdutypaid,"
                         + "                       max(policyno) as policyno,"
                         + "                       max(insuredname) as insuredname,"
                         + "                       max(identifynumber) as identifynumber,"
                         + "                       max(licenseno) as licenseno,"
                         + "                       max(frameno) as frameno,"
                         + "                       max(times) as times"
                         + " from (select max(CASE"
                         + "                                     WHEN SUBSTR(claim.comcode, 1, 6) = '526600' THEN"
                         + "                                      '贵阳市'"
                         + "                                     ELSE"
                         + "                                      (SELECT CODECNAME"
                         + "                                         FROM PRPDCODE"
                         + "                                        WHERE FLAG = '2'"
                         + "                                          AND CODECODE IN ('520100',"
                         + "                                                           '520200',"
                         + "                                                           '520400',"
                         + "                                                           '520300')"
                         + "                                          AND CODETYPE = 'BusinessZone'"
                         + "                                        START WITH (CODECODE ="
                         + "                                                   SUBSTR(claim.comcode, 1, 6) AND"
                         + "                                                   CODETYPE = 'BusinessZone')"
                         + "                                       CONNECT BY NOCYCLE"
                         + "                                        PRIOR NEWCODECODE = CODECODE)"
                         + "                                   END) as areaid,"
                         + "                               max(claim.claimno) as claimno,"
                         + "                               max(l.reportorname) as reportorname,"
                         + "                               max(l.reportorphonenumber) as phonenumber,"
                         + "                               (case"
                         + "                                 when lloss.Kindcode = 'A' or"
                         + "                                      lloss.Kindcode = '001' then"
                         + "                                  '车损险'"
                         + "                                 when lloss.kindcode = 'F' or"
                         + "                                      lloss.Kindcode = '201' then"
                         + "                                  '玻璃破碎险'"
                         + "                                 when lloss.kindcode = 'L' or"
                         + "                                      lloss.Kindcode = '205' then"
                         + "                                  '划痕险'"
                         + "                                 when lloss.kindcode = 'Z' or"
                         + "                                      lloss.Kindcode = '202' then"
                         + "                                  '自燃险'"
                         + "                                 when lloss.Kindcode = 'B' or"
                         + "                                      lloss.Kindcode = '002' Then"
                         + "                                  '商业三责险'"
                         + "                                 when lloss.Kindcode = 'D3' or"
                         + "                                      lloss.Kindcode = '003' Then"
                         + "                                  '车上人员'"
                         + "                                 when lloss.Kindcode = 'D4' or"
                         + "                                      lloss.Kindcode = '006' Then"
                         + "                                  '车上人员'"
                         + "                                 when lloss.Kindcode = 'G' or"
                         + "                                      lloss.Kindcode = '007' Then"
                         + "                                  '盗抢险'"
                         + "                                 when lloss.Kindcode = 'BZ' Then"
                         + "                                  '交强'"
                         + "                                 ELSE"
                         + "                                  '其他商业险'"
                         + "                               END) as riskname,"
                         + "                               max(claim.endcasedate) as endcasedate,"
                         + "                               sum(lloss.sumrealpay) as sumloss,"
                         + "                               max(claim.policyno) as policyno,"
                         + "                               max(i.insuredname) as insuredname,"
                         + "                               (case when max(i.identifyType)='01' then max(i.identifynumber)"
                         + "                                else '无' end ) as identifynumber,"
                         + "                               max(l.licenseno) as licenseno,"
                         + "                               max(l.frameno) as frameno,"
                         + "                               max(lp.times) as times"
                         + "                          from prplclaim      claim,"
                         + "                               prpLcompensate lp,"
                         + "                               prplloss       lloss,"
                         + "                               prplregist     l,"
                         + "                               prpcinsured    i"
                         + "                         where lp.claimno = claim.claimno"
                         + "                           and lp.compensateno = lloss.compensateno"
                         + "                           and claim.registno = l.registno " // 引入立案表关联
                         + "                           and claim.policyno = i.policyno" // 添加保单关联
                         + "                           and claim.canceldate is null"
                         + "                           and claim.classcode = '05'"
                         + "                           and claim.comcode like '52%'"
                         + "                           and i.insuredflag = '1'"  // 增加被保险人标识
                         + "                           and i.identifytype = '01'";
                
                        // Second branch: the same fragment-or-dates choice, applied to the
                        // payment-based rows.
                        if(upLoadType != null && !"".equals(upLoadType)){
                            statement = statement + upLoadType;
                        }
                        else{
                            // Uncancelled claims are selected by the date they were closed,
                            // inclusive of both whole days.
                            statement += "   and claim.endcasedate BETWEEN"
                              + "                               to_date('" + firstDate + " 00:00:00',"
                              + "                                       'yyyy-mm-dd hh24:mi:ss') and"
                              + "                               to_date('" + secondDate + " 23:59:59',"
                              + "                                       'yyyy-mm-dd hh24:mi:ss')";
                        }
                        // Rows are grouped per compensation number and kind before the union, so a
                        // claim paid in several compensations gives several rows. The sums are
                        // merged later.
                        statement += " group by lloss.compensateno,"
                                   + "                                  lloss.kindcode"
                                   + "                        UNION ALL"
                                   + "                        select max(CASE"
                                   + "                                     WHEN SUBSTR(claim.comcode, 1, 6) = '526600' THEN"
                                   + "                                      '贵阳市'"
                                   + "                                     ELSE"
                                   + "                                      (SELECT CODECNAME"
                                   + "                                         FROM PRPDCODE"
                                   + "                                        WHERE FLAG = '2'"
                                   + "                                          AND CODECODE IN ('520100',"
                                   + "                                                           '520200',"
                                   + "                                                           '520400',"
                                   + "                                                           '520300')"
                                   + "                                          AND CODETYPE = 'BusinessZone'"
                                   + "                                        START WITH (CODECODE ="
                                   + "                                                   SUBSTR(claim.comcode, 1, 6) AND"
                                   + "                                                   CODETYPE = 'BusinessZone')"
                                   + "                                       CONNECT BY NOCYCLE"
                                   + "                                        PRIOR NEWCODECODE = CODECODE)"
                                   + "                                   END) as areaid,"
                                   + "                               max(claim.claimno) as claimno,"
                                   + "                               max(l.reportorname) as reportorname,"
                                   + "                               max(l.reportorphonenumber) as phonenumber,"
                                   + "                               (case"
                                   + "                                 when ploss.Kindcode = 'A' or"
                                   + "                                      ploss.Kindcode = '001' Then"
                                   + "                                  '车损险'"
                                   + "                                 when ploss.kindcode = 'F' or"
                                   + "                                      ploss.Kindcode = '201' then"
                                   + "                                  '玻璃破碎险'"
                                   + "                                 when ploss.kindcode = 'L' or"
                                   + "                                      ploss.Kindcode = '205' then"
                                   + "                                  '划痕险'"
                                   + "                                 when ploss.kindcode = 'Z' or"
                                   + "                                      ploss.Kindcode = '202' then"
                                   + "                                  '自燃险'"
                                   + "                                 when ploss.Kindcode = 'B' or"
                                   + "                                      ploss.Kindcode = '002' Then"
                                   + "                                  '商业三责险'"
                                   + "                                 when ploss.Kindcode = 'D3' or"
                                   + "                                      ploss.Kindcode = '003' Then"
                                   + "                                  '车上人员'"
                                   + "                                 when ploss.Kindcode = 'D4' or"
                                   + "                                      ploss.Kindcode = '006' Then"
                                   + "                                  '车上人员'"
                                   + "                                 when ploss.Kindcode = 'G' or"
                                   + "                                      ploss.Kindcode = '007' Then"
                                   + "                                  '盗抢险'"
                                   + "                                 when ploss.Kindcode = 'BZ' Then"
                                   + "                                  '交强'"
                                   + "                                 ELSE"
                                   + "                                  '其他商业险'"
                                   + "                               END) as riskname,"
                                   + "                               max(claim.endcasedate) as endcasedate,"
                                   + "                               sum(ploss.sumrealpay) as sumloss,"
                                   + "                               max(claim.policyno) as policyno,"
                                   + "                               max(i.insuredname) as insuredname,"
                                   + "                               (case when max(i.identifyType)='01' then max(i.identifynumber)"
                                   + "                                else '无' end ) as identifynumber,"
                                   + "                               max(l.licenseno) as licenseno,"
                                   + "                               max(l.frameno) as frameno,"
                                   + "                               max(lp.times) as times"
                                   + "                          from prplclaim      claim,"
                                   + "                               prpLcompensate lp,"
                                   + "                               prplpersonloss ploss,"
                                   + "                               prplregist     l,"
                                   + "                               prpcinsured    i"
                                   + "                         where lp.claimno = claim.claimno"
                                   + "                           and lp.compensateno = ploss.compensateno"
                                   + "                           and claim.registno = l.registno " // 引入立案表关联
                                   + "                           and claim.policyno = i.policyno" // 添加保单关联
                                   + "                           and claim.canceldate is null"
                                   + "                           and claim.classcode = '05'"
                                   + "                           and claim.comcode like '52%'"
                                   + "                           and i.insuredflag = '1'"  // 增加被保险人标识
                                   + "                           and i.identifytype = '01'";
                        
                                  // Third branch: personal-injury payments get the same condition,
                                  // so all three branches filter consistently.
                                  if(upLoadType != null && !"".equals(upLoadType)){
                                     statement = statement + upLoadType;
                                  }
                                  else{
                                     // Uses the same close-date window as the second branch.
                                     statement += "  and claim.endcasedate BETWEEN"
                                        + "                               to_date('" + firstDate + " 00:00:00',"
                                        + "                                       'yyyy-mm-dd hh24:mi:ss') and"
                                        + "                               to_date('" + secondDate + " 23:59:59',"
                                        + "                                       'yyyy-mm-dd hh24:mi:ss')";
                          }
                                // Two regroupings by claim number and risk label, the inner one
                                // and then the le level, add up payment rows. ORDER BY 地区, 险种
                                // sorts inside le, so the ROWNUM cap applied outside takes the
                                // first upNum rows in that order.
                                statement += "  group by ploss.compensateno,"
                                                   + "                                  ploss.kindcode)"
                                                   + "                 group by claimno, riskname)"
                                                   + "         GROUP BY claimno, riskname"
                                                   + "         order by 地区,"
                                                   + "                险种) le";
                        // In fragment mode, records already uploaded are not excluded. Only the
                        // city filter and row cap apply.
                        if(upLoadType != null && !"".equals(upLoadType)){
                               statement = statement + " where le.地区 IN ('贵阳市' , '六盘水市', '安顺市', '遵义市') and rownum <= " + upNum;
                         }
                         else{
                               // Excludes claim numbers already in the upload table with istatus
                               // 1, 3, 4 or 5, which includes the "5" written by every save below.
                               statement += " where le.事故号 not in (select lo.businessno"
                                + "                        from prpcasebeanupload lo"
                                + "                       where lo.istatus in ('1', '3','4','5'))"
                                + "   and le.地区 IN ('贵阳市' , '六盘水市', '安顺市', '遵义市')"
                                + "   and rownum <= " + upNum;
                         }
                 // Prints the final statement for this phase before it runs.
                 System.out.println("河南上传消保系统，结案sql====" + statement);

                // The thirteen columns are read by position in le's SELECT order.
                resultSet = dbManager.executeQuery(statement);
                while (resultSet.next()) {
                    CaseBean caseBean = new CaseBean();
                    
                    caseBean.setInstype("1");
                    // Phase "3" is the code passed to SaveResult here and the value
                    // deleteBusinesses takes to clear closed-case records.
                    caseBean.setPhase("3");
                    caseBean.setAreaid(dbManager.getString(resultSet, 1)); // 地区
                    // The claim number goes into caseno, and the policy number is read separately
                    // from column 8.
                    caseBean.setCaseno(dbManager.getString(resultSet, 2)); // 事故号：
                    caseBean.setName(dbManager.getString(resultSet, 3)); // 立案人姓名
                    caseBean.setMobile(dbManager.getString(resultSet, 4));//立案人手机号码
                    caseBean.setInssort(dbManager.getString(resultSet, 5)); // 险种
                    caseBean.setClosetime(dbManager.getString(resultSet, 6)); // 结案/清付结束时间
                    // Summed across compensations and kinds. A cancelled claim with no
                    // compensation row yields NULL, which becomes "无" below.
                    caseBean.setMoneys(dbManager.getString(resultSet, 7)); // 赔款金额
                    caseBean.setPolicyno(dbManager.getString(resultSet, 8)); // 保单号
                    caseBean.setInsuredname(dbManager.getString(resultSet, 9)); // 被保险人姓名
                    caseBean.setInsuredidcard(dbManager.getString(resultSet, 10)); // 被保险人身份证号
                    caseBean.setCarbrandno(dbManager.getString(resultSet, 11)); // 车牌号
                    caseBean.setCarframeno(dbManager.getString(resultSet, 12)); // 车架号
                    // Carries the largest times value among the claim's compensation rows, as
                    // selected by max in every layer.
                    caseBean.setClaimsnum(dbManager.getString(resultSet, 13)); // 赔款次数
                    
                    //空值填充
                    if ("".equals(caseBean.getName()) || caseBean.getName() == null) {
                        caseBean.setName("无");
                    }
                    if ("".equals(caseBean.getMobile()) || caseBean.getMobile() == null) {
                        caseBean.setMobile("无");
                    }
                    
                    // Idcard is never selected in this phase, so it is sent as "无" whenever the
                    // bean holds it as null or empty.
                    if ("".equals(caseBean.getIdcard()) || caseBean.getIdcard() == null) {
                        caseBean.setIdcard("无");
                    }

                    if ("".equals(caseBean.getInsuredname()) || caseBean.getInsuredname() == null) {
                    	caseBean.setInsuredname("无");
                    }

                    // The query already forces '无' for non-'01' ID types, and this check also
                    // rejects values that are not 18 characters or that start with "9".
                    if ("".equals(caseBean.getInsuredidcard()) || caseBean.getInsuredidcard() == null || 
                    	caseBean.getInsuredidcard().length() != 18 || "9".equals(caseBean.getInsuredidcard().substring(0, 1))) {
                    	caseBean.setInsuredidcard("无");
                    }
                    
                    if ("".equals(caseBean.getInsuredmobile()) || caseBean.getInsuredmobile() == null) {
                    	caseBean.setInsuredmobile("无");
                    }
                    
                    if ("".equals(caseBean.getCarbrandno()) || caseBean.getCarbrandno() == null) {
                    	caseBean.setCarbrandno("无");
                    }

                    if ("".equals(caseBean.getCarframeno())|| caseBean.getCarframeno()==null) {
                              caseBean.setCarframeno("无");
                    }

                    
                    if ("".equals(caseBean.getDutybrandno()) || caseBean.getDutybrandno() == null) {
                    	caseBean.setDutybrandno("无");
                    }
                    
                    if ("".equals(caseBean.getDutyframeno())|| caseBean.getDutyframeno() == null) {
                    	caseBean.setDutyframeno("无");
                    }

                    if ("".equals(caseBean.getAddress()) || caseBean.getAddress() == null) {
                    	caseBean.setAddress("无");
                    }
                    
                    if ("".equals(caseBean.getMoneys()) || caseBean.getMoneys() == null) {
                        caseBean.setMoneys("无");
                    }
                    // As in the other phases, every row becomes a bean. The exclusion and city
                    // filters are the only selection.
                    caseBeanList.add(caseBean);
                }
                
                // 判断是否有数据
                if (caseBeanList != null && caseBeanList.size() > 0) {
                	
                	// 将对象数组转化为json对象数组
                    System.out.println("开始将对象数组转化为json对象数组");
                    // The serialised form is the same as in the other phases, with phase "3" and
                    // close-time fields filled.
                    JSONArray jsArray = JSONArray.fromObject(caseBeanList);
                    System.out.println("已将对象数组转化为json对象数组");
                    // 将json对象数组转为Json对象组成的字符串
                    String jsonStr = jsArray.toString();
                    System.out.println("承保上传的json串：===" + jsonStr);
                    long start = new Date().getTime();

                    // 调用接口传送次json串,返回值json串
                    System.out.println("开始调用接口上传...");
                    // One request carries the closed-case batch. A thrown error skips all saving.
                    String res = httpUrlConnection.getRes(jsonStr, url);
                    // 保存导入结果
                    for (CaseBean savedBean : caseBeanList) {
                        // Saved under the claim number with phase "3". The exclusion subquery
                        // compares le.事故号 against the same businessno column.
                        saveResult.save(savedBean.getCaseno(), "5", "导入成功", "3", "贵州省", uploadDate, savedBean.getInssort());
                    }
                    System.out.println("调用接口上传结束...");
                    long end = new Date().getTime();
                    System.out.println("请求耗时" + (end - start) + "毫秒");
                    
                    // The reply must be a JSON array. A parse failure happens after the saves
                    // above were written.
                    JSONArray jsArrayofcaseBean = JSONArray.fromObject(res);

                    System.out.println(jsArrayofcaseBean.toString());
                    int istatus = 0;
                    String businessno = "";
                    String resultdesc = "";
                    String msg1 ="";
                    if (jsArrayofcaseBean.length() > 0) {
                    	for (int i = 0; i < jsArrayofcaseBean.length(); i++) {
                    		JSONObject job = jsArrayofcaseBean.getJSONObject(i);
                    		// An integer istatus is required here too, otherwise the cast fails
                    		// and the catch is taken.
                    		istatus = (Integer)job.get("istatus");
                    		resultdesc = (String)job.get("resultdesc");
                    		// Statuses 3 and 5 are not written back. Only the last such
                    		// description reaches the message.
                    		if (istatus == 5 || istatus == 3) {
                    			msg1 = resultdesc + "<br/>";
                    		}
                    		else {
                    			// The closed-case phase also reads the caseno field from each
                    			// reply entry.
                    			businessno = (String)job.get("caseno");
                    			msg = msg + "案件号" + businessno + ":" + resultdesc + "<br/>"; 
                    			// Writes the endpoint's status and description over the earlier
                    			// save for phase "3".
                    			saveResult.update(businessno, istatus, resultdesc, "3");
                    	    }
                    	}
                    	// The last 3-or-5 description comes first, followed by one line per
                    	// updated claim.
                    	msg = msg1 + msg;
                    }
                } else {
                    // Also covers periods whose closed claims were all already uploaded.
                    msg = "此时段无数据或已上传完毕！";
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Every failure, from date parsing through the reply cast, returns this same
                // message.
                msg = "数据上传失败！";
            } finally {
                // The connection is always released, and the result set is closed only when the
                // query ran.
                dbManager.close();

                if (resultSet != null) {
                    resultSet.close();
                }
            }
            // Returns the HTML message, or "" when the reply array was empty.
            return msg;
    }
    
    /**
     * Turns a caller-supplied date into strict yyyy-MM-dd text by parsing it and formatting it
     * again. A single-digit month or day is padded to two digits, while an impossible value such
     * as month 13, or text that does not start with a parseable date, throws ParseException. Text
     * after a valid date is ignored, because parse(String) reads only the prefix. A null argument
     * throws before anything is formatted.
     */
    private static String checkDate(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // With lenient parsing turned off, day 32 or month 13 is rejected instead of being rolled
        // over into the next month or year.
        format.setLenient(false);
        return format.format(format.parse(date));
    }

    /**
     * 清除承保/立案/结案记录
     * @param phaseNo 承保/立案/结案标识  1/2/3
     * @return 成功标识/错误信息
     */
    public String deleteBusinesses(String phaseNo) throws Exception {
    	
    	// Stays empty only if an exception escapes the catch itself, for example from the
    	// rollback.
    	String msg = "";
    	// Its own connection, independent of the import methods. It is opened in the try and
    	// always closed in the finally.
    	DBManager dbManager = new DBManager();
    	// The buffer holds only fixed SQL text. The phase value is bound as a parameter and never
    	// concatenated into the statement.
    	StringBuffer buffer = new StringBuffer(100);
    	
    	try {
    		// 获得数据库连接
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            
            // 开启事务操作
            dbManager.beginTransaction();
            
            // Deletes from the upload table that the import methods' exclusion filters read. After
            // this runs, records of the cleared phase can be selected and posted again.
            buffer.append("Delete from gyic.prpcasebeanupload ");
    		// The debug text shows the phase inlined in quotes for readability. The executed
    		// statement uses a placeholder instead.
    		if (logger.isDebugEnabled()) {
    			StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
                debugBuffer.append(buffer.toString());
                debugBuffer.append("WHERE ");
                debugBuffer.append(" phase =").append("'").append(phaseNo).append("'");           
                logger.debug(debugBuffer.toString());
    		}
    		
    		// Without a WHERE, the delete would clear every phase, so the phase code must be set
    		// on the placeholder before execution.
    		buffer.append("Where phase=? ");
            dbManager.prepareStatement(buffer.toString());
            System.out.println("SQL---"+buffer.toString()+" "+phaseNo);
            // The phase is passed as "1", "2" or "3", matching the codes used by the save and
            // update calls in the three import methods. Any other value matches no rows and still
            // reports success.
            dbManager.setString(1, phaseNo);
            // Runs inside the transaction opened above, so the deletion only becomes visible after
            // commit.
            dbManager.executePreparedUpdate();
            // 事务提交操作
            dbManager.commitTransaction();
            // Returned even when no rows matched the phase, because the update count is not
            // examined.
            msg = "历史上传记录清除成功！";
    	} catch (Exception e) {
    		 e.printStackTrace();
    	     // 遇到异常、取消事务操作
    	     dbManager.rollbackTransaction();
    	     // Any failure before commit, including a failed open, triggers rollback. No rows of
    	     // the phase are removed in that case.
    	     msg = "抱歉，清除失败！";
    	} finally {
    	      // 数据库连接关闭操作
    	      dbManager.close();
    	}
    	
    	// Returns either the success text or the failure text. Exceptions are not rethrown unless
    	// rollback or close throws.
    	return msg;
    }
}
