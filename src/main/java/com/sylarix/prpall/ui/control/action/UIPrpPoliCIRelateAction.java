/*
 * Links a commercial vehicle policy (PolicyNo) to a compulsory-insurance policy (CIPolicyNo) by
 * writing a prpcmainsub row that carries the compulsory policy's start and end dates. It first
 * reads the compulsory policy from prpcmain for its period, then reads the commercial policy's
 * existing links. It either inserts the new link, replaces an old one (delete then insert), or
 * rejects it when the periods overlap. The outcome goes back as a "MSG" request attribute and a
 * forward name, and a "claim" parameter redirects to "reBack".
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainSub;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.undwrt.ui.control.facade.UICommonViewTraceFacade;
import com.sylarix.utility.string.Date;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIPrpPoliCIRelateAction extends Action {

    private static final Log logger = LogFactory.getLog(UICommonViewTraceFacade.class);

    public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws
            Exception {
        String forward = "";
        try {

            String strPolicyNo = request.getParameter("PolicyNo");//商业险保单号 
            String strCIPolicyNo = request.getParameter("CIPolicyNo");//交强险保单号
            String strFlag = "";//关联标志
            String strclaim = request.getParameter("claim");
            String strStartDate = null;// 交强险开始时间
            String strEndDate = null;// 交强险结束时间

            // Holds the first character of the flag on the commercial policy's most recent link;
            // '1' marks a link that takes part in the overlap check.
            String strFlagOfCheckOut = "";
            String strEndDateAOfCheckOut = null;// 保单A交强险结束时间
            String strWhere = "";

            PrpCmainSubSchema iSchema = null;

            DBPrpCmainSub dbPrpCmainSub = new DBPrpCmainSub();
            DBPrpCmain dbPrpCmain = new DBPrpCmain();
            // 先查询当前交强险的时间

            strWhere = "select DISTINCT * from prpcmain t where t.policyno = '" + escapeSql(strCIPolicyNo) + "'  and (systemflag !='1' or " +
                       "systemflag is null) order by startdate DESC";
            // Rows with systemflag '1' are excluded, and sorting by startdate DESC makes element 0
            // the latest period of the compulsory policy.
            Vector vector = dbPrpCmain.findByConditions(strWhere);
            // An unknown compulsory policy ends here with "failure" and writes nothing, unless
            // "claim" later changes the forward.
            if (vector.size() == 0) {
                request.setAttribute("MSG", "当前交强险保单无数据，请仔细核对后再进行关联！");
                forward = "failure";
            } else {

                PrpCmainSchema prpCmainSchema = (PrpCmainSchema) vector.get(0);

                // Every link row written by this action carries flag "111"; only its first
                // character is read back later.
                strFlag = "111";
                strStartDate = prpCmainSchema.getStartDate();
                strEndDate = prpCmainSchema.getEndDate();

                // 查询要插入的商业险是否已经有交强险配对
                int count = 0;
                // This schema is handed to dbPrpCmainSub by setSchema, and each later insert()
                // call in this method writes this same row.
                iSchema = new PrpCmainSubSchema();
                iSchema.setPolicyNo(strPolicyNo);
                iSchema.setMainPolicyNo(strCIPolicyNo);
                iSchema.setFlag(strFlag);
                iSchema.setStartDate(new com.sylarix.utility.string.Date
                                                 (strStartDate));
                iSchema.setEndDate(new com.sylarix.utility.string.Date
                                               (strEndDate));
                dbPrpCmainSub.setSchema(iSchema);
                // Counts this commercial policy's links whose main policy has an othflag with a
                // fourth character other than '1'; a count of 0 skips the overlap check.
                strWhere = " PolicyNo='" + escapeSql(strPolicyNo) +
                           "' and exists (select 1 from prpcmain cm where cm.policyno = mainpolicyno and substr(cm.othflag,4,1) <> '1' ) ";
                count = dbPrpCmainSub.getCount(strWhere);
                // 查询要插入的商业险是否有正常配对的交强险，如果有进行时间提货
                strWhere = "select DISTINCT * from prpcmainsub t where t.policyno = '" + escapeSql(strPolicyNo) +
                           "' order by startdate DESC";
                // Newest link first, so element 0 is the link whose period is compared against the
                // new one.
                Vector vector1 = dbPrpCmainSub.findByConditions(strWhere);
                // With no existing link there is nothing to conflict with, so the row is inserted
                // directly.
                if (vector1.size() == 0) {
                    // 尚无任何配对记录，直接插入
                    dbPrpCmainSub.insert();
                    request.setAttribute("MSG", "保单关联成功！");
                    forward = "success";
                } else {
                PrpCmainSubSchema prpCmainSubSchema = (PrpCmainSubSchema)
                        vector1.get(0);
                // Loads the linked main policy into dbPrpCmain; a result of 100 is treated as not
                // found.
                int result = dbPrpCmain.getInfo(prpCmainSubSchema.
                        getMainPolicyNo());
                if (result != 100) {
                    strEndDateAOfCheckOut = dbPrpCmain.getEndDate();
                } else {

                    // When the linked policy can't be loaded, a date earlier than any real policy
                    // period stands in as its end date.
                    strEndDateAOfCheckOut = "1000-01-01";
                }
                // For example, a flag of "111" gives "1"; a null flag throws, and the catch turns
                // that into "failure".
                strFlagOfCheckOut = prpCmainSubSchema.getFlag().substring(0,
                        1);
                // 如果计算结果是0，表示直接插入
                if (count > 0 && "1".equals(strFlagOfCheckOut)) {
                    // Compares the new compulsory start date with the end date of the currently
                    // linked compulsory policy; only a result of 1 lets the link go ahead.
                    int i = PubTools.compareDate(strStartDate,
                                                 strEndDateAOfCheckOut);
                    // 如果开始时间和原有时间不重复则直接插入
                    if (1 == i) {
                        // Re-linking the same pair deletes the old row first, so the stored dates
                        // are refreshed instead of a second row being added.
                        if (strPolicyNo.equals(prpCmainSubSchema.
                                               getPolicyNo()) &&
                            strCIPolicyNo.equals(prpCmainSubSchema.
                                                 getMainPolicyNo())) {
                            // 含义是否要修改交强险期限
                            dbPrpCmainSub.delete(strPolicyNo,
                                                 prpCmainSubSchema.
                                                 getMainPolicyNo());
                            dbPrpCmainSub.insert();
                            request.setAttribute("MSG", "保单关联成功！");
                            forward = "success";
                        } else {
                            // A different compulsory policy is linked alongside the existing link
                            // without removing it.
                            dbPrpCmainSub.insert();
                            request.setAttribute("MSG", "保单关联成功！");
                            forward = "success";
                        }
                    } else {
                        request.setAttribute("MSG", "该商业险已有关联的交强险，且此交强险与当前交强险的保险期限有重合区！");
                        forward = "failure";
                    }
                } else {
                    // 如果不存在交强险的配对关系 应先删除一次 保证数据的完整性
                    dbPrpCmainSub.delete(strPolicyNo, prpCmainSubSchema.getMainPolicyNo());
                    dbPrpCmainSub.insert();
                    request.setAttribute("MSG", "保单关联成功！");
                    forward = "success";
                }
                }
            }
            // This runs only when no exception was thrown, and it overrides both success and
            // failure.
            if (strclaim != null) {
                forward = "reBack";
            }
        } catch (Exception e) {
            logger.error(
                    "execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)"
                    , e);
            // Any exception, including a null parameter reaching equals, ends in "failure" with a
            // generic message.
            request.setAttribute("MSG", "请联系系统管理员！");
            forward = "failure";
            e.printStackTrace();
        }
        return actionMapping.findForward(forward);
    }

    // 转义单引号，防止SQL注入
    private static String escapeSql(String value) {
        // Doubles single quotes so that a value stays one SQL string literal, for example O'Neil
        // becomes O''Neil; null is returned as null.
        return value == null ? null : value.replace("'", "''");
    }
}
