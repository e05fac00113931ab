/*
 * Gathers tax-payer type, tax-payer image count and invoice type for a proposal or an endorsement.
 * The certificate type picks which main record is read, and whether the number's four characters
 * after the first appear in the platform TGYW rule picks a TGYW-specific reader or the general
 * facade. The applicant's customer tax record decides whether the insured's or the applicant's
 * code becomes the business number. That number is sent in an XML request to the image statistics
 * service for the count, then looked up again for the two type fields.
 */
package com.zenralor.insurance.businessProperty.dto;

import com.sylarix.image.bl.facade.BLPrpdimagecodeFacade;
import com.sylarix.image.dto.domain.PrpdimagecodeDto;
import com.sylarix.payment.invoice.bl.facade.BLPrpDCustomerTaxPayInfoFacade;
import com.sylarix.payment.invoice.dto.domain.PrpDCustomerTaxPayInfoDto;
import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.dbsvr.pgtgyw.DBPrpPmainTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTmainTg;
import com.sylarix.prpall.dto.domain.PrpTmainDto;
import com.sylarix.undwrt.bl.facade.BLPrpTmainFacade;

/**
 * 与影像相关的公共方法
 *
 */
public class ILogCommonTg {

    /**
     * 获取纳税人类型、纳税人影像数量及发票类型
     *
     * @param certiType        单证类型
     * @param strProposalNo    投保单号
     * @param strEndorseNo     批单号
     * @return {纳税人类型, 纳税人影像数量, 发票类型}
     * @throws Exception
     */
    public String[] getTaxPayerInfomation(String certiType, String strProposalNo, String strEndorseNo) throws Exception {
        BLPrpDCustomerTaxPayInfoFacade blPrpDCustomerTaxPayInfoFacade = new BLPrpDCustomerTaxPayInfoFacade();
        PrpDCustomerTaxPayInfoDto prpDCustomerTaxPayInfoDto = null;
        //读取平台配置中的TGYW险种列表
        BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
        // This runs outside the try block, so a failed rule read reaches the caller. It runs on
        // every call, even for C and Y, which return at once below.
        String tgywRisk = blUtiPlatConfigRuleFacade.findByPrimaryKey("newagriprpall", "TGYWRISK", 1).getRule();
        BLPrpdimagecodeFacade blPrpdimagecodeFacade = new BLPrpdimagecodeFacade();
        PrpdimagecodeDto prpdimagecodeDto = new PrpdimagecodeDto();
        String role = "";
        String appcode = "";
        String appname = "";
        String username = "";
        String comcode = "";
        String comname = "";
        // User name, company code and company name are fixed and go into BASE_DATA of every
        // request.
        username = "系统管理员";
        comcode = "0000000000";
        comname = "总公司";
        String result = "";
        String taxPayerType = "";
        String taxPayerImageSize = "";
        String invoiceType = "";
        String strRiskCode = "";
        String InsuredCode = "";
        StringBuffer str = new StringBuffer();
        try {
            // C and Y return three empty strings before any record or service is touched. A value
            // other than C, Y, T or E skips every branch, so the request below goes out with an
            // empty risk code and business number.
            if ("C".equals(certiType) || "Y".equals(certiType)) {
                return new String[]{"", "", ""};
            } else if ("T".equals(certiType)) {
                // substring(1, 5) takes the four characters after the first, so a number X0501...
                // is tested as 0501 against the rule text. A number shorter than five characters
                // throws here, and the catch below takes over.
                if (tgywRisk.contains(strProposalNo.substring(1, 5))) {//判断是否为TGYW险种
                    DBPrpTmainTg blPrpTmain = new DBPrpTmainTg();
                    blPrpTmain.getInfo(strProposalNo);
                    strRiskCode = blPrpTmain.getRiskCode();
                    prpDCustomerTaxPayInfoDto = blPrpDCustomerTaxPayInfoFacade.findByPrimaryKey(blPrpTmain.getAppliCode());
                    // Only the value 2 selects the insured's code; any other value, null included,
                    // keeps the applicant's code.
                    if ("2".equals(prpDCustomerTaxPayInfoDto.getPayInfoObject())) {//取被保险人代码
                        InsuredCode = blPrpTmain.getInsuredCode();
                    } else {//取投保人代码
                        InsuredCode = blPrpTmain.getAppliCode();
                    }
                } else {//非TGYW险种
                    BLPrpTmainFacade blPrpTmainFacade = new BLPrpTmainFacade();
                    PrpTmainDto prpTmainDto = blPrpTmainFacade.findByPrimaryKey(strProposalNo);
                    strRiskCode = prpTmainDto.getRiskCode();
                    prpDCustomerTaxPayInfoDto = blPrpDCustomerTaxPayInfoFacade.findByPrimaryKey(prpTmainDto.getAppliCode());
                    if ("2".equals(prpDCustomerTaxPayInfoDto.getPayInfoObject())) {//取被保险人代码
                        InsuredCode = prpTmainDto.getInsuredCode();
                    } else {//取投保人代码
                        InsuredCode = prpTmainDto.getAppliCode();
                    }
                }
            } else if ("E".equals(certiType)) {
                // This is the same four-character test as for proposals, applied to the
                // endorsement number.
                if (tgywRisk.contains(strEndorseNo.substring(1, 5))) {//判断是否为TGYW险种
                    DBPrpPmainTg blPrpPmain = new DBPrpPmainTg();
                    blPrpPmain.getInfo(strEndorseNo);
                    if (blPrpPmain != null) {
                        strRiskCode = blPrpPmain.getRiskCode();
                        prpDCustomerTaxPayInfoDto = blPrpDCustomerTaxPayInfoFacade.findByPrimaryKey(blPrpPmain.getAppliCode());
                    }
                    if ("2".equals(prpDCustomerTaxPayInfoDto.getPayInfoObject())) {//取被保险人代码
                        InsuredCode = blPrpPmain.getInsuredCode();
                    } else {//取投保人代码
                        InsuredCode = blPrpPmain.getAppliCode();
                    }
                } else {//非TGYW险种
                    BLPrpPmain blPrpPmain = new BLPrpPmain();
                    // Single quotes are doubled so the number stays inside the SQL string literal;
                    // only the first returned row is used.
                    blPrpPmain.query("endorseno = '" + strEndorseNo.replace("'", "''") + "'");
                    // With no rows, the risk code stays empty and no tax record is read.
                    if (blPrpPmain.getSize() > 0) {
                        strRiskCode = blPrpPmain.getArr(0).getRiskCode();
                        prpDCustomerTaxPayInfoDto = blPrpDCustomerTaxPayInfoFacade.findByPrimaryKey(blPrpPmain.getArr(0).getAppliCode());
                    }
                    if ("2".equals(prpDCustomerTaxPayInfoDto.getPayInfoObject())) {//取被保险人代码
                        InsuredCode = blPrpPmain.getArr(0).getInsuredCode();
                    } else {//取投保人代码
                        InsuredCode = blPrpPmain.getArr(0).getAppliCode();
                    }
                }
            }
            // The image code record is keyed by risk code plus the same fixed code sent as
            // ORG_CODE. It supplies the application code and name in the request.
            prpdimagecodeDto = blPrpdimagecodeFacade.findByPrimaryKey(strRiskCode, "0000000000");
            role = prpdimagecodeDto.getPrpallrole();
            appcode = prpdimagecodeDto.getPrpallcode();
            appname = prpdimagecodeDto.getPrpallname();
            // The role code sent is always admin, replacing the value just read from the record.
            role = "admin";
            //组装影像元数据统计接口的请求报文
            str.append("<?xml version='1.0' encoding='UTF-8'?><root><BASE_DATA>");
            str.append("<USER_CODE>");
            str.append("0000");
            str.append("</USER_CODE>");
            str.append("<USER_NAME>");
            str.append(username);
            str.append("</USER_NAME>");
            str.append("<ORG_CODE>");
            str.append(comcode);
            str.append("</ORG_CODE>");
            str.append("<ORG_NAME>");
            str.append(comname);
            str.append("</ORG_NAME>");
            str.append("<ROLE_CODE>");
            str.append(role);
            str.append("</ROLE_CODE>");
            str.append("</BASE_DATA><META_DATA><BATCH>");
            str.append("<APP_CODE>");
            str.append(appcode);
            str.append("</APP_CODE>");
            str.append("<APP_NAME>");
            str.append(appname);
            str.append("</APP_NAME>");
            str.append("<BUSI_NO>");
            str.append(InsuredCode);
            str.append("</BUSI_NO>");
            str.append("</BATCH></META_DATA></root>");
        } catch (Exception e) {
            // The failure is only printed. If building stopped part-way, str holds just the
            // elements appended so far and is still sent below.
            e.printStackTrace();
        }
        //调用影像元数据统计接口
        result = blPrpdimagecodeFacade.imageStatisticsTg(str.toString(), "IMAGE_SERVICE_KEY_PLACEHOLDER", "undwrt");
        String newxml = blPrpdimagecodeFacade.html2xml(result);
        taxPayerImageSize = blPrpdimagecodeFacade.getImageSize(newxml);
        // This lookup uses the chosen business number, so when the payer object was 2 the type
        // fields describe the insured; with no record found, both stay empty.
        prpDCustomerTaxPayInfoDto = blPrpDCustomerTaxPayInfoFacade.findByPrimaryKey(InsuredCode);
        if (prpDCustomerTaxPayInfoDto != null) {
            taxPayerType = prpDCustomerTaxPayInfoDto.getTaxPayerType();
            invoiceType = prpDCustomerTaxPayInfoDto.getInvoiceType();
        }
        String[] strReturn = {taxPayerType, taxPayerImageSize, invoiceType};
        return strReturn;
    }

}
