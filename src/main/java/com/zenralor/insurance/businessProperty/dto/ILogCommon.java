/*
 * Gathers three tax-related underwriting inputs: taxpayer type, the number of images on file, and
 * invoice type. getTaxPayerInfomation first picks the customer from the proposal ("T") or the
 * policy row of an endorsement ("E"). The payer setting decides whether that customer is the
 * applicant or the insured. It then asks the image system for that customer's image count and
 * reads the customer's tax record. Failures are swallowed, so the caller always gets a
 * three-element array.
 */
package com.zenralor.insurance.businessProperty.dto;

import com.sylarix.image.bl.facade.BLPrpdimagecodeFacade;
import com.sylarix.image.dto.domain.PrpdimagecodeDto;
import com.sylarix.payment.invoice.bl.facade.BLPrpDCustomerTaxPayInfoFacade;
import com.sylarix.payment.invoice.dto.domain.PrpDCustomerTaxPayInfoDto;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.dto.domain.PrpTmainDto;
import com.sylarix.report.utility.GetNewECMUtil;
import com.sylarix.undwrt.bl.facade.BLPrpTmainFacade;

/**
 * 公共方法
 */
@SuppressWarnings("all")
public class ILogCommon {

	/**
	 * 获取纳税人性质 影像资料个数 发票类型
	 * 
	 * @param certiType
	 * 
	 * @param strProposalNo
	 * @param strEndorseNo
	 * @throws Exception
	 */
	public String[] getTaxPayerInfomation(String certiType,
			String strProposalNo, String strEndorseNo) throws Exception {
		BLPrpDCustomerTaxPayInfoFacade blPrpDCustomerTaxPayInfoFacade = new BLPrpDCustomerTaxPayInfoFacade();
		PrpDCustomerTaxPayInfoDto prpDCustomerTaxPayInfoDto = null;
		BLPrpdimagecodeFacade blPrpdimagecodeFacade = new BLPrpdimagecodeFacade();
		PrpdimagecodeDto prpdimagecodeDto = new PrpdimagecodeDto();
		GetNewECMUtil getNewECMUtil = new GetNewECMUtil();
		String ECM_FLAG = getNewECMUtil.get();
		String role = "";// 系统角色基本信息
		String appcode = "";// 系统角色基本信息
		String appname = "";// 系统角色基本信息
		String username = "";// 系统角色基本信息
		String comcode = "";// 系统角色基本信息
		String comname = "";// 系统角色基本信息
		username = "系统管理员";
		comcode = "0000000000";
		comname = "总公司";
		String result = "";
		String taxPayerType = "";
		String taxPayerImageSize = "";
		String invoiceType = "";
		String strRiskCode = "";
		String InsuredCode = "";
		StringBuffer xml = new StringBuffer();// 影像对比的XML
		String[] strReturn = { "", "", "" };

		try {
			
			// C、Y类型不取纳税人信息
			if ("C".equals(certiType) || "Y".equals(certiType)) 
			{
				// Types "C" and "Y" return three empty strings without any lookup.
				return new String[] { "", "", "" };
			} else 
			{
				if ("T".equals(certiType)) {

					BLPrpTmainFacade blPrpTmainFacade = new BLPrpTmainFacade();
					PrpTmainDto prpTmainDto = blPrpTmainFacade
							.findByPrimaryKey(strProposalNo);
					strRiskCode = prpTmainDto.getRiskCode();

					prpDCustomerTaxPayInfoDto = blPrpDCustomerTaxPayInfoFacade
							.findByPrimaryKey(prpTmainDto.getAppliCode());

					// A payer object of "2" means the insured's code is used as the customer. Any
					// other value uses the applicant's code.
					if ("2".equals(prpDCustomerTaxPayInfoDto
							.getPayInfoObject())) {
						InsuredCode = prpTmainDto.getInsuredCode();
					} else {
						InsuredCode = prpTmainDto.getAppliCode();
					}
				} else if ("E".equals(certiType)) 
				{
					BLPrpPmain blPrpPmain = new BLPrpPmain();
					// The endorsement number is quote-escaped and matched against the policy main
					// table, and the first matching row supplies the risk code and customer codes.
					blPrpPmain.query("endorseno = '"
							+ (strEndorseNo == null ? null : strEndorseNo.replace("'", "''")) + "'");
					if (blPrpPmain.getSize() > 0) {
						strRiskCode = blPrpPmain.getArr(0).getRiskCode();

						prpDCustomerTaxPayInfoDto = blPrpDCustomerTaxPayInfoFacade
								.findByPrimaryKey(blPrpPmain.getArr(0)
										.getAppliCode());
					}

					if ("2".equals(prpDCustomerTaxPayInfoDto
							.getPayInfoObject())) {
						InsuredCode = blPrpPmain.getArr(0).getInsuredCode();
					} else {
						InsuredCode = blPrpPmain.getArr(0).getAppliCode();
					}
				}
				// The image-system role and application codes are looked up per risk code under
				// the head-office code "0000000000".
				prpdimagecodeDto = blPrpdimagecodeFacade.findByPrimaryKey(
						strRiskCode, "0000000000");
				role = prpdimagecodeDto.getPrpallrole();
				appcode = prpdimagecodeDto.getPrpallcode();
				appname = prpdimagecodeDto.getPrpallname();

				// The request identifies itself as a fixed system administrator at head office,
				// and BUSI_NO carries the chosen customer code whose images are counted.
				xml
						.append("<?xml version='1.0' encoding='UTF-8'?><root><BASE_DATA>");
				xml.append("<USER_CODE>");
				xml.append("0000");
				xml.append("</USER_CODE>");
				xml.append("<USER_NAME>");
				xml.append(username);
				xml.append("</USER_NAME>");
				xml.append("<ORG_CODE>");
				xml.append(comcode);
				xml.append("</ORG_CODE>");
				xml.append("<ORG_NAME>");
				xml.append(comname);
				xml.append("</ORG_NAME>");
				xml.append("<ROLE_CODE>");
				xml.append(role);
				xml.append("</ROLE_CODE>");
				xml.append("</BASE_DATA><META_DATA><BATCH>");
				xml.append("<APP_CODE>");
				xml.append(appcode);
				xml.append("</APP_CODE>");
				xml.append("<APP_NAME>");
				xml.append(appname);
				xml.append("</APP_NAME>");
				xml.append("<BUSI_NO>");
				xml.append(InsuredCode);
				xml.append("</BUSI_NO>");
				xml.append("</BATCH></META_DATA></root>");
				// ECM_FLAG "0" calls imageStatistics and "1" calls imageStatisticsN. Any other
				// flag leaves result empty before the HTML-to-XML conversion.
				if ("0".equals(ECM_FLAG)) {
					result = blPrpdimagecodeFacade.imageStatistics(xml
							.toString());
				} else if ("1".equals(ECM_FLAG)) {
					result = blPrpdimagecodeFacade.imageStatisticsN(xml
							.toString(), "ECM_APP_KEY_PLACEHOLDER", "undwrt");
				}
				String newxml = blPrpdimagecodeFacade.html2xml(result);
				taxPayerImageSize = blPrpdimagecodeFacade
						.getImageSize(newxml);
				// The tax record is fetched again for the chosen customer, so taxpayer and invoice
				// types describe the insured when payer object is "2". With no record, both stay
				// empty.
				prpDCustomerTaxPayInfoDto = blPrpDCustomerTaxPayInfoFacade
						.findByPrimaryKey(InsuredCode);
				if (prpDCustomerTaxPayInfoDto != null) {
					taxPayerType = prpDCustomerTaxPayInfoDto.getTaxPayerType();
					invoiceType = prpDCustomerTaxPayInfoDto.getInvoiceType();
				}
				strReturn = new String[] { taxPayerType, taxPayerImageSize,
						invoiceType };
			}
		} catch (Exception e) {
			// strReturn is assigned only as the last step, so any exception returns three empty
			// strings rather than partial values.
			e.printStackTrace();
		}
		return strReturn;
	}
}
