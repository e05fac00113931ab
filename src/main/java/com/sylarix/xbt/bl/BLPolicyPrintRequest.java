/*
 * Handles a request to reprint a policy document by swapping its printed form number. execute
 * checks the company code, validates the request through checkPreminuDudget, compares the stored
 * print number with the old number, and asks Visa whether the new number can be used. It then
 * retires the old number, uses the new one and loads the policy. Any exception becomes code "96"
 * with its message, and a response is still built from the PolicyPrintResponse.xml template and
 * given a head with the request's TransNo.
 */
package com.sylarix.xbt.bl;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.interf.Visa;
import com.sylarix.xbt.util.Common;
import com.sylarix.xbt.xml.XmlHandler;

import org.dom4j.Document;
import org.dom4j.Node;

/**
 *
 * 名称：BLPolicyPrintRequest
 * 功能：打印单证
 */

public class BLPolicyPrintRequest {

  public String execute(Document document, String strComCode) {

    String strResponse = null;

    String responseCode = null;
    String responseText = "";

    // Set to false only by the catch block; it tells BLPolicyPrintResponse whether to build a
    // success or an error reply.
    boolean flag = true;                 //功能执行成功标志

    BLPolicy blPolicy = new BLPolicy();  //保单信息

    try {
      //===== 检查公司代码 0. =====
      if (!"015".equals(strComCode)) {
        // Checked before any request node is read, so a wrong company code never touches the
        // document.
        throw new Exception("保险公司代码错误！");
      }

      //++++++++++++++++++++++++++++++++++++++++++
      // 保单信息
      //++++++++++++++++++++++++++++++++++++++++++
      //+++++ 1. 保单号 +++++
      Node node = document.selectSingleNode("/TXLife/PolNumber");
      String strPolNumber = node.getText();

      //+++++ 2. 原单证号 +++++
      node = document.selectSingleNode("/TXLife/OldDanNo");
      String strOldDanNo = node.getText();

      //+++++ 3. 新单证号 +++++
      node = document.selectSingleNode("/TXLife/NewDanNo");
      String strNewDanNo = node.getText();

      //+++++ 3.  操作员+++++
      node = document.selectSingleNode("/TXLife/CpicTeller");
      String strCpicTeller = node.getText();

      //++++++++++++++++++++++++++++++++++++++++++
      //校验
      //++++++++++++++++++++++++++++++++++++++++++
      String strVisaCode = "BD00002008";

      //处理票据
      Visa visa = new Visa();
      boolean status = false;

      //======================================================
      // 1.内容校验 保单是否属于本行 单证号等的有效性.
      //======================================================
      checkPreminuDudget(document);

      //2.核对原单证号，判断新单证号是否可用
      BLPrpCmain blPrpCmain1 = new BLPrpCmain();
      // Doubling each single quote keeps the number inside the SQL string literal, e.g. O'1
      // becomes 'O''1'.
      blPrpCmain1.query(" policyno='"+strPolNumber.replace("'", "''")+"'");
      if(blPrpCmain1.getSize()>0){
        String OldPrintNo=blPrpCmain1.getArr(0).getPrintNo();
        // When the policy is found, the teller from the request is replaced by the stored operator
        // code, and all later Visa calls use that code. When no row matches, the old-number check
        // is skipped entirely.
        strCpicTeller=blPrpCmain1.getArr(0).getOperatorCode();
        if(!OldPrintNo.equals(strOldDanNo)){
          throw new Exception("原单证号输入不正确！");
        }
      }
      status = visa.checkUsedReady(strCpicTeller, strVisaCode, strNewDanNo);
      if(!status){
        throw new Exception("单证号不可用！");
      }

      //++++++++++++++++++++++++++++++++++++++++++
      //业务处理
      //++++++++++++++++++++++++++++++++++++++++++
      visa.trashTrans(strCpicTeller, strVisaCode, strOldDanNo, strPolNumber);
      visa.useTrans(strCpicTeller, strVisaCode, strNewDanNo, strPolNumber);

      blPolicy.getData(strPolNumber);   //保单信息
    }

    catch (Exception e) {
      // Every failure before this point, including a missing request node, is reported with the
      // same code "96" and the exception's message.
      responseCode = "96";
      responseText = e.getMessage();
      flag = false;
      e.printStackTrace();
    }

    //++++++++++++++++++++++++++++++++++++++++++
    //生成返回报文
    //++++++++++++++++++++++++++++++++++++++++++
    try {
      XmlHandler xmlHandler = new XmlHandler();
      Document root = xmlHandler.loadLocalDom4j("PolicyPrintResponse.xml");

    //打印单证
      BLPolicyPrintResponse blPolicyPrintResponse = new BLPolicyPrintResponse();
      strResponse = blPolicyPrintResponse.execute(blPolicy, document, root, flag, responseCode, responseText);

      // If TransNo is missing here, the exception is caught and the body built above is returned
      // without a head; if building the body itself failed, null is returned.
      String transNo = document.selectSingleNode("/TXLife/TransNo").getText();
      strResponse = Common.addResponseHead(strResponse, transNo, "015");
    }
    catch (Exception e) {
      e.printStackTrace();

    }
    return strResponse;
  }

  // 检测当前保单是否为本行保单，以及保单号、原/新单证号是否为空
  public void checkPreminuDudget(Document document) throws Exception {
    String strErrorInfo = "";


    //++++++++++++++++++++++++++++++++++++++++++
    // 保单信息
    //++++++++++++++++++++++++++++++++++++++++++

    //+++++ 1. 保单号 +++++
    Node node = document.selectSingleNode("/TXLife/PolNumber");
    String strPolNumber = node.getText();

    //+++++ 2. 原单证号 +++++
    node = document.selectSingleNode("/TXLife/OldDanNo");
    String strOldDanNo = node.getText();

    //+++++ 3. 新单证号 +++++
    node = document.selectSingleNode("/TXLife/NewDanNo");
    String strNewDanNo = node.getText();

    //++++ 0. 渠道商代码 ++++
    node = document.selectSingleNode("/TXLife/QdBankCode");
    String strQdBankCode = node.getText();

    //+++++ 1.  银行code ++++++
    node = document.selectSingleNode("/TXLife/Branch");
    String strBankCode = node.getText();

    BLProposalNo blProposalNo = new BLProposalNo();
    String strProposalNo = blProposalNo.checkPolicyNo(strPolNumber, strQdBankCode, strBankCode);
    if (strProposalNo == null || "".equals(strProposalNo)) {
       strErrorInfo = "该保单不是本行的保单！";
       throw new Exception(strErrorInfo);
     }

    //++++ 1. 检验保单号++++++
    if (strPolNumber == null || "".equals(strPolNumber)) {
      strErrorInfo = "保单号不能为空！";
      throw new Exception(strErrorInfo);
    }

    //++++  1. 检验原单证号  ++++++
    if(strOldDanNo == null || "".equals(strOldDanNo)){
      strErrorInfo = "原单证号不能为空！";
      throw new Exception(strErrorInfo);
    }

    //++++  1. 检验新单证号  ++++++
    if(strNewDanNo == null || "".equals(strNewDanNo)){
      strErrorInfo = "新单证号不能为空";
      throw new Exception(strErrorInfo);
    }
  }
}
