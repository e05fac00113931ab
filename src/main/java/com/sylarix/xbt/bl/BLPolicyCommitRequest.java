/*
 * Handles a bank policy-commit request for insurer code "015". It reads the print number, teller
 * account, bank code and branch from the TXLife XML and resolves the proposal number. It then runs
 * up to three steps (workflow start, voucher write-off, receivable verification), each gated by
 * one of the first three characters of a six-character progress flag. The flag starts from the
 * stored proposal record and is updated after each step succeeds. The finally block saves it even
 * when a step fails, and the response is built from a template in both cases.
 */
package com.sylarix.xbt.bl;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.interf.Visa;
import com.sylarix.sff.blsvr.BLPrpJpayRefMain;
import com.sylarix.undwrt.bl.facade.BLTaskFacade;
import com.sylarix.undwrt.bl.facade.BLWfLogFacade;
import com.sylarix.xbt.dto.BankConfigDto;
import com.sylarix.xbt.dto.ProposalNoDto;
import com.sylarix.xbt.util.Common;
import com.sylarix.xbt.xml.XmlHandler;

import org.dom4j.Document;

public class BLPolicyCommitRequest {
    public BLPolicyCommitRequest() {
    }

    public String execute(Document document, String strCom) {
        XmlHandler xmlHandler = new XmlHandler();
        BLProposalNo blProposalNo = new BLProposalNo();
        BLPolicyCommitResponse blPolicyCommitResponse = new BLPolicyCommitResponse();
        BLTaskFacade blTaskFacade = new BLTaskFacade();
        boolean blreturn = true;
        // returnType ResultFlag
        String returnType = "";
        // returnMessage ResultMessage
        String returnMessage = "";
        String xmlResponse = "";
        String element = "";

        BLPolicy blPolicy = new BLPolicy();
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        String strProposalNo = "";
        // The default of all zeros means no step is done; it stays in use when findProposalNoDto
        // returns null.
        String strFlag = "000000";
        try {

        // 检查保险公司代码
        if (!"015".equals(strCom)) {

            // Any other code throws before the XML is read, so strProposalNo stays empty and the
            // finally block saves nothing.
            throw new Exception("保险公司代码错误！");

        } else {

        // 保单印刷号码
        element = "HOAppFormNumber";
        // dom4j's selectSingleNode returns null for a missing element, so the chained getText
        // throws a NullPointerException that the catch below reports as a "96" failure.
        String strHOAppFormNumber = document.selectSingleNode("/TXLife/" +
                element).getText();
        // 卡单帐号 or 普通单帐号
        element = "CpicTeller";

        String strCpicTeller = document.selectSingleNode("/TXLife/" + element).
                               getText();
        // 银行核心系统自己生成的保单号
        element = "ProviderPolicyNumber";
        String strProviderPolicyNumber = document.selectSingleNode("/TXLife/" +
                element).getText();
        // 银行代码
        element = "QdBankCode";
        String strQdBankCode = document.selectSingleNode("/TXLife/" +
                element).getText();
        // 网点代码
                // BranchCode
        element = "Branch";
        String strBranch = document.selectSingleNode("/TXLife/" +
                element).getText();
        String strBankCode = "";
        // 判断检查flag
        ProposalNoDto proposalNoDto = null;
        proposalNoDto = blProposalNo.findProposalNoDto(strHOAppFormNumber);
        if (proposalNoDto != null) {
            strFlag = proposalNoDto.getFlag();
        }
                if (strHOAppFormNumber == null || "".equals(strHOAppFormNumber)) {
                    throw new Exception("保单印刷号不能为空！");
                }

            // 单证号使用保单印刷号
            strProviderPolicyNumber = strHOAppFormNumber;
            // Only bank codes starting with "ANHNX" set a bank code; every other code leaves it
            // empty for the findByBankCode lookup.
            if (strQdBankCode.startsWith("ANHNX")) {
                strBankCode = "ZA";
            }
            strProposalNo = blProposalNo.findProposalNo(
                    strHOAppFormNumber, strQdBankCode, strBranch);

            if (strProposalNo == null || "".equals(strProposalNo)) {

                throw new Exception("投保单号有误！");
            }

            // 获取 银行编码
            BLBankConfig blBankConfig = new BLBankConfig();
            BankConfigDto bankConfigDto = blBankConfig.findByBankCode(
                    strBankCode, strBranch);

            // 判断工作流 工作流管理
            BLWfLogFacade blWfLogFacade = new BLWfLogFacade();
            BLPrpTmain blPrpTmain = new BLPrpTmain();
            blPrpTmain.getData(strProposalNo);
            // getArr(0) assumes getData loaded at least one row for the proposal number.
            String strRiskCode = blPrpTmain.getArr(0).getRiskCode();
            String strClassCode = blPrpTmain.getArr(0).getClassCode();
            String strComCode = blPrpTmain.getArr(0).getComCode();
            String strMakeCom = blPrpTmain.getArr(0).getMakeCom();
            String strUserCode = blPrpTmain.getArr(0).getOperatorCode();
            String strHandlerCode = blPrpTmain.getArr(0).getHandlerCode();
            String strHandler1Code = blPrpTmain.getArr(0).getHandler1Code();
            String strContractNo = blPrpTmain.getArr(0).getContractNo();

                // A flag starting with "111" means all three steps are done, so the request is
                // rejected and the finally block writes the flag back unchanged.
                if (strFlag.substring(0, 3).equals("111")) {
                    throw new Exception("该投保单已经承保缴费,无需重复操作！");
                }

            // 第一次承保时,进行工作流的操作
            if (strFlag.substring(0, 1).equals("0")) {
            // If any workflow log row for this proposal has a node number above 1 and a status
            // other than 4, the request fails instead of starting the workflow again.
            String Sql = " businessno='" + strProposalNo +
                         "' and nodeno>1 And nodestatus!=4";
            if (blWfLogFacade.getCount(Sql) > 0)
                throw new Exception("没有此工作流节点");
                // On success the first flag character becomes 1; for example "000000" becomes
                // "100000".
                blTaskFacade.start(blreturn, "11", "T",
                                   strProposalNo, strRiskCode, strClassCode,
                                   strComCode, strMakeCom, strUserCode,
                                   strHandlerCode, strHandler1Code, strContractNo);
                // 设置标志状态
                strFlag = "1" + strFlag.substring(1, 6);
            }

            // 承保处理
            // 根据投保单号查询保单
            blPrpCmain.query("ProposalNo='" + strProposalNo + "'");

            if(blPrpCmain.getSize() < 1) {
                throw new Exception("未查询到保单记录");
            }
            // This policy is what the response builder receives; if an earlier step threw,
            // blPolicy is still the empty object created above.
            blPolicy.getData(blPrpCmain.getArr(0).getPolicyNo());
            // 核销单证
            if (strFlag.substring(1, 2).equals("0")) {
                Visa visa = new Visa();
                String strVisaCode = "BD00002008";
                // 校验使用情况
                boolean status = visa.checkUsedReady(strCpicTeller,
                        strVisaCode, strProviderPolicyNumber);
                // The print number must pass checkUsedReady for this visa code before useTrans
                // writes it off against the policy number. After that, the second flag character
                // is set, for example "100000" to "110000".
                if (status != true) {
                    throw new Exception("保单印刷号不可用");
                }
                // 进行核销
                visa.useTrans(strCpicTeller, "BD00002008",
                        strProviderPolicyNumber, blPrpCmain.getArr(0).getPolicyNo());
                strFlag = strFlag.substring(0, 1) + "1" +
                            strFlag.substring(2, 6);
            }
            // 应收验证
            BLPrpJpayRefMain blPrpJpayRefMain = new BLPrpJpayRefMain();
            // Verification uses the bankConfigDto found for the branch, then sets the third flag
            // character, for example "110000" to "111000".
            if (strFlag.substring(2, 3).equals("0")) {
                // 执行应收验证
                blPrpJpayRefMain.autoPayRefVerify(blPrpCmain.getArr(0).
                        getPolicyNo(), bankConfigDto);
                // 设置标志状态
                strFlag = strFlag.substring(0, 2) + "1" +
                            strFlag.substring(3, 6);
            }

            }
        } catch (Exception ex) {
            returnMessage = ex.getMessage();
            // "96" marks failure; a successful run leaves returnType empty.
            returnType = "96";
            blreturn = false;
            ex.printStackTrace();
        } finally {
            BLProposalNo blProposalNoTemp = new BLProposalNo();
            try {
                // The flag is saved only once a proposal number has been resolved. Save errors are
                // printed and swallowed so they cannot change the response.
                if (strProposalNo != null && !"".equals(strProposalNo)) {
                    blProposalNoTemp.updateFlag(strProposalNo, strFlag);
                }
            } catch(Exception eex) {
                eex.printStackTrace();
            }
        }

        try {
        Document document2 = xmlHandler.loadLocalDom4j("PolicyCommitResponse.xml");
        // The builder gets both the request document and the template. The request's TransNo is
        // then echoed into the header with code "015". If template loading or building throws, the
        // method returns the empty initial xmlResponse.
        xmlResponse = blPolicyCommitResponse.buildResponse(blPolicy,document, document2, blreturn, returnType, returnMessage);
        String transNo = document.selectSingleNode("/TXLife/TransNo").getText();
        xmlResponse = Common.addResponseHead(xmlResponse,
                transNo, "015");
        }catch(Exception ex) {
            ex.printStackTrace();
        }
        return xmlResponse;
    }

}
