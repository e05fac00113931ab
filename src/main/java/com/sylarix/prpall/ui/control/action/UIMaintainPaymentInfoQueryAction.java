/*
 * Prepares the payment-information edit page for one endorsement. When ActionType is "query", it
 * looks up the endorsement by endorseNo and reads the insured and applicant names from the
 * policy's prpcpmain row. It then loads the endorsement's PrpCpayInfoDto, or creates an empty one
 * keyed by endorseNo when none exists. editType tells the page whether to update or add. Any other
 * ActionType does no work and only forwards.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.bl.facade.BLPrpCpayInfoFacade;
import com.sylarix.prpall.bl.facade.BLPrpPmainFacade;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dto.domain.PrpCpayInfoDto;
import com.sylarix.prpall.dto.domain.PrpPmainDto;
import com.sylarix.prpall.schema.PrpCPmainSchema;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIMaintainPaymentInfoQueryAction extends Action
{
    private static final Log logger = LogFactory.getLog(UIMaintainPaymentInfoQueryAction.class);

    public UIMaintainPaymentInfoQueryAction()
    {
    }

    public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        String forward = "";
        try
        {
            String actionType = request.getParameter("ActionType");
            String endorseNo = request.getParameter("endorseNo").trim();
            String editType = "update";
            // The forward name is the ActionType value itself, so the Struts mapping needs a
            // forward for each value sent, for example "query" for a successful lookup.
            forward = actionType;
            if(actionType.equals("query"))
            {
                BLPrpPmainFacade blPrpPmainFacade = new BLPrpPmainFacade();
                PrpPmainDto prpPmainDto = blPrpPmainFacade.findByPrimaryKey(endorseNo);
                // systemFlag stays null when no endorsement is found. "agri".equals(null) is
                // false, so that case takes the error branch with the second, generic message.
                String systemFlag = prpPmainDto == null ? null : prpPmainDto.getSystemFlag();
                DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
                Vector vector = null;
                if(prpPmainDto != null)
                    vector = dbPrpCPmain.findByConditions((new StringBuilder("select * from prpcpmain where policyno = '")).append(prpPmainDto.getPolicyNo()).append("' ").toString());
                if(prpPmainDto != null && !"agri".equals(systemFlag))
                {
                    // Only the first prpcpmain row for the policy number is used. An empty result
                    // throws here, and the exception goes to the catch below.
                    PrpCPmainSchema prpCPmainSchema = (PrpCPmainSchema)vector.get(0);
                    String strInsuredName = prpCPmainSchema.getInsuredName();
                    String strAppliName = prpCPmainSchema.getAppliName();
                    BLPrpCpayInfoFacade blPrpCpayInfoFacade = new BLPrpCpayInfoFacade();
                    PrpCpayInfoDto prpCpayInfoDto = blPrpCpayInfoFacade.findByPrimaryKey(endorseNo);
                    if(prpCpayInfoDto == null)
                    {
                        // When no payment info is stored yet, the page receives a blank DTO that
                        // already carries endorseNo, and editType "add" instead of the default
                        // "update".
                        editType = "add";
                        prpCpayInfoDto = new PrpCpayInfoDto();
                        prpCpayInfoDto.setEndorseNo(endorseNo);
                    }
                    request.setAttribute("prpCpayInfoDto", prpCpayInfoDto);
                    request.setAttribute("editType", editType);
                    request.setAttribute("strInsuredName", strInsuredName);
                    request.setAttribute("strAppliName", strAppliName);
                } else
                {
                    // Both failures forward to "error". The message attribute differs only by
                    // whether the endorsement's systemFlag is "agri".
                    forward = "error";
                    if("agri".equals(systemFlag))
                        request.setAttribute("message", "\u65B0\u519C\u9669\u6279\u5355\u4E0D\u5728\u672C\u7CFB\u7EDF\u64CD\u4F5C\uFF01");
                    else
                        request.setAttribute("message", "\u67E5\u8BE2\u5931\u8D25\uFF01");
                }
            }
        }
        catch(Exception e)
        {
            // Exceptions are logged and MSG is set, but nothing is rethrown. The request therefore
            // goes to whatever forward was chosen before the failure. That forward is still ""
            // when reading endorseNo throws, because forward is assigned only after that line.
            logger.error("execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)", e);
            request.setAttribute("MSG", "\u8BF7\u8054\u7CFB\u7CFB\u7EDF\u7BA1\u7406\u5458\uFF01");
            e.printStackTrace();
        }
        return actionMapping.findForward(forward);
    }
}
