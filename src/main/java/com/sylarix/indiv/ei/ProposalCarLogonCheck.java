/*
 * Answers a platform logon request: checkPower echoes the request HEAD into a GB2312-declared
 * RESPONSE packet, reads USER and PASSWORD from BODY, checks the password through UtiPower, and
 * looks the user up through DBPrpDuser. A Step counter marks how far processing got, so that a
 * caught exception can be mapped to a stage-specific error code.
 */
package com.sylarix.indiv.ei;

import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utility.OperXML;
import com.sylarix.utility.UtiPower;

import org.jdom.Element;

/**
 * <p>Description: 平台登录接口相关业务方法类</p>
 * <p>Title: 摩托车快速出单项目</p>
 */

public class ProposalCarLogonCheck {

/**
 * 平台登录入口函数
 * @param operXMLType 报文信息的对象
 * @return 返回信息
 * @throws Exception 异常
 */
    public String checkPower(OperXML operXMLType) throws Exception {
        Element elemHead = operXMLType.getElement("HEAD");
        Element elemBody = operXMLType.getElement("BODY");
//提取报文头信息
        String strSVCTYPE = operXMLType.getElement(elemHead, "SVCTYPE").getValue();
        String strSVCNAME = operXMLType.getElement(elemHead, "SVCNAME").getValue();
        String strSVCFLAG = operXMLType.getElement(elemHead, "SVCFLAG").getValue();
        String strSVCSEQNO= operXMLType.getElement(elemHead, "SVCSEQNO").getValue();
        String strMessage = "";
        String strMessage1 = "";
        String strMessage2 = "";
        String strMessage3 = "";
//生成包头包尾
        strMessage1 = "<?xml version='1.0' encoding='GB2312'?>"
             + "<PACKET type='RESPONSE' version='1.0'>"
             + "<HEAD><SVCTYPE>" + strSVCTYPE + "</SVCTYPE>"
             + "<SVCCODE>" +  strSVCNAME  + "</SVCCODE>"
             + "<SVCNAME>" + strSVCNAME + "</SVCNAME>";
        // The echoed header is split into strMessage1 and strMessage2 so that RESPONSECODE and
        // ERRORMESSAGE can sit between SVCNAME and SVCFLAG. SVCCODE in strMessage1 carries the
        // SVCNAME value.
        strMessage2 = "<SVCFLAG>" + strSVCFLAG + "</SVCFLAG>"
             + "<SVCSEQNO>" + strSVCSEQNO + "</SVCSEQNO>"
             + "</HEAD>" ;
        strMessage3 = "<BODY><EXTBRANCHCODE></EXTBRANCHCODE></BODY>" + "</PACKET>" ;
//获取节点的值
        int Step = 0;
        try {
            Step = 0;
            String strUSERCODE = operXMLType.getElement(elemBody, "USER").getValue();
            String strPASSWORD = operXMLType.getElement(elemBody, "PASSWORD").getValue();
//            ★判断用户是否存在
            Step = 1;
            UtiPower utiPower = new UtiPower();
            DBPrpDuser dbPrpDuser = new DBPrpDuser();

            boolean bReturn = false;
            int intCount = 0;
            String strValidStatus = "";
            String strComCode = "";

            // Both checks always run. The com code and valid status are read only when getInfo
            // returns 0, so for any other count they stay empty.
            bReturn = utiPower.checkPassword(strUSERCODE, strPASSWORD);
            intCount = dbPrpDuser.getInfo(strUSERCODE);
            if (intCount == 0) {
                strComCode = dbPrpDuser.getComCode();
                strValidStatus = dbPrpDuser.getValidStatus();
            }
//            ★响应信息
            Step = 2;
            // Success needs all three conditions: the password check passes, getInfo returned 0,
            // and the valid status is not "0". For example, a correct password with valid status
            // "0" still gets 500011. On success, EXTBRANCHCODE carries the user's com code.
            if (bReturn && intCount == 0 && !strValidStatus.equals("0")) { //登录校验成功
                strMessage = strMessage1
                         + "<RESPONSECODE>" + "000000" + "</RESPONSECODE>"
                         + "<ERRORMESSAGE>" + "登录校验成功" + "</ERRORMESSAGE>"
                         + strMessage2
                         + "<BODY><EXTBRANCHCODE>" + strComCode + "</EXTBRANCHCODE>"
                         + "</BODY></PACKET>";
            }else{                  //登录校验失败
                strMessage = strMessage1
                        + "<RESPONSECODE>" + "500011" + "</RESPONSECODE>"
                        + "<ERRORMESSAGE>" + "登录校验失败" + "</ERRORMESSAGE>"
                        + strMessage2
                        + "<BODY><EXTBRANCHCODE></EXTBRANCHCODE>"
                        + "</BODY></PACKET>";
            }
            return strMessage;
        } catch (Exception e) {
            e.printStackTrace();
            // Step is 0 while USER and PASSWORD are read, 1 during the password check and user
            // lookup, and 2 while the reply is built. This maps a caught exception to 510008,
            // 510009 or 510005.
            if (Step == 0){ //系统错误信息
                strMessage = strMessage1
                       + "<RESPONSECODE>" + "510008" + "</RESPONSECODE>"
                       + "<ERRORMESSAGE>" + "解析报文失败！" + "</ERRORMESSAGE>";
            }else if (Step == 1){
                strMessage = strMessage1
                       + "<RESPONSECODE>" + "510009" + "</RESPONSECODE>"
                       + "<ERRORMESSAGE>" + "校验用户失败!" + "</ERRORMESSAGE>";
            } else if (Step == 2){
                strMessage = strMessage1
                       + "<RESPONSECODE>" + "510005" + "</RESPONSECODE>"
                       + "<ERRORMESSAGE>" + "组织响应信息失败！" + "</ERRORMESSAGE>";
            }
            strMessage += strMessage2 + strMessage3;
        }
        // Reached only after a caught exception, because the success path returns earlier. Only
        // error packets are logged here.
        System.out.println("摩托车快速出单服务端登录返回XML===" + strMessage);
        return strMessage;
    }
}
