package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLPrpJplanFee;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.utiall.blsvr.BLPrpDcodeCom;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

/**
 * Builds the car and ship tax part of an endorsement text by comparing the policy tax record
 * (PrpCcarshipTax, the values after the change) with the endorsement tax record (PrpPcarshipTax,
 * the values before it).
 */
public class BLPrpPtextCar {

	/**
	 * <p>
	 * Description: 车船税信息
	 * <p>
	 * Detailed description: 车船税信息
	 * 
	 * @param iPolicy
	 *            保单
	 * @param iEndorse
	 *            批单
	 * @param iLineNo
	 *            起始行号
	 * @return int
	 * @throws UserException
	 */
	public int ptextForCarshipTax(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		String strPtext = "    ";
		String strChgCname = "";
		String strEndorType = "";
		String strPrpJplanFee = "";
		double dblChgSumPayTax = 0.00;
		double dblPaidSumPayTax = 0.00;
		boolean isChinese = true;
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		BLPrpDcodeCom blPrpDcodeCom = new BLPrpDcodeCom();
		BLPrpJplanFee blPrpJplanFee = new BLPrpJplanFee();
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();// 保单车船税信息
		PrpPcarshipTaxSchema prpPcarshipTaxSchema = new PrpPcarshipTaxSchema();// 保全车船税信息
		PrpJplanFeeSchema prpJplanFeeSchema = new PrpJplanFeeSchema();// 计费
		// Both reads use index 0 with no size check, so an empty tax list on either side fails
		// here before the size guard further down is reached.
		prpCcarshipTaxSchema = iPolicy.getBLPrpCcarshipTax().getArr(0);
		prpPcarshipTaxSchema = iEndorse.getBLPrpPcarshipTax().getArr(0);
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		strEndorType = iEndorse.getBLPrpPhead().getArr(0).getEndorType();
		// Only the first endorsement tax row is used. When its ChgSumPayTax is empty, the change
		// amount stays 0 and the text says the total tax is unchanged.
		if (iEndorse.getBLPrpPcarshipTax().getSize() > 0) {
			if (!iEndorse.getBLPrpPcarshipTax().getArr(0).getChgSumPayTax()
					.equals("")) {
				dblChgSumPayTax = Double.parseDouble(iEndorse.getBLPrpPcarshipTax().getArr(0).getChgSumPayTax());
			} else {
				dblChgSumPayTax = 0.00;
			}
		}

		// Endorsement type "74" gets a different opening line and is the only type that ends with
		// the closing remark after the field list.
		if (strEndorType.equals("74")) {
			strPtext = "    兹经纳税人申请，";
		} else {
			strPtext = "    变更车船税信息：";
		}
		iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,	iLineNo);

		// Resets the text to the four-space indent, because the opening line has already been
		// written by setEndorseText.
		strPtext = "    ";
		if (!prpCcarshipTaxSchema.getTaxRelifFlag().equals(
				prpPcarshipTaxSchema.getTaxRelifFlag())) {
			// An empty before-value gets the "changed to" wording with only the new value. The
			// same rule is repeated for every field below.
			if (prpPcarshipTaxSchema.getTaxRelifFlag().length() == 0) {
				strPtext += "车船税标志变更为" + blPrpDcodeCom.translateCode(
						prpCcarshipTaxSchema.getComCode(), "TaxRelifFlag",
						prpCcarshipTaxSchema.getTaxRelifFlag(), isChinese)
						+ ",";
			} else if(prpCcarshipTaxSchema.getTaxRelifFlag().equals("2W")) {//完税证直接退
				strPtext += "交强险保单号码为" + iEndorse.getBLPrpPhead().getArr(0).getPolicyNo()
						          +"，牌照号为"+iPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo()+
						          "车辆已交纳车船税，完税凭证号为"+prpCcarshipTaxSchema.getPaidFreeCertificate()+
						          ",开具税务机关为"+prpCcarshipTaxSchema.getTaxComName()+"，" +
						          		"本公司同意全额退还税款"+prpPcarshipTaxSchema.getSumPayTax()+"元。"+"\n";
	               strPtext += "    特此批注。" + "\n";
		           // Wraps the text at 70 characters per line before writing it.
		           iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
		           return iLineNo;
			}else if(prpCcarshipTaxSchema.getTaxRelifFlag().equals("3M")){//减免税
				  strPtext += "车船税标志由"+blPrpDcodeCom.translateCode(
							prpPcarshipTaxSchema.getComCode(), "TaxRelifFlag",
					    prpPcarshipTaxSchema.getTaxRelifFlag(), isChinese) + "变更为" + 
					    blPrpDcodeCom.translateCode(
					    prpCcarshipTaxSchema.getComCode(), "TaxRelifFlag",
					    prpCcarshipTaxSchema.getTaxRelifFlag(), isChinese) + "，合计退还税款金额CNY：" +
					    Double.parseDouble(prpPcarshipTaxSchema.getSumPayTax())+"元。"+"\n";
					    strPtext += "    特此批注。" + "\n";
					    iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
					    return iLineNo;
			}else if(prpCcarshipTaxSchema.getTaxRelifFlag().equals("6Q")){//拒收
				 strPtext += "牌照号为" + iPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo()
	                       + "车辆在我公司投保交强险时，不委托我公司交纳车船税,";
				  // A tax of 0 or less adds no refund clause, so the text then ends in the comma
				  // after the licence sentence. When a refund clause is added, the text ends in
				  // "。" instead.
				  if(Double.parseDouble(prpPcarshipTaxSchema.getSumPayTax())>0){
					  strPtext += "应退还车船税"+Double.parseDouble(prpPcarshipTaxSchema.getSumPayTax())+"元。";
				  }
				  // Drops the last character, either the trailing comma or the "。", so that
				  // exactly one "。" ends the sentence in both cases.
				  strPtext = strPtext.substring(0,strPtext.length()-1);
		          strPtext += "。" + "\n";
		          strPtext += "    特此批注。" + "\n";
		          iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
		          return iLineNo;
			}else{
				strPtext += "车船税标志由"
						+ blPrpDcodeCom.translateCode(
								prpPcarshipTaxSchema.getComCode(),
								"TaxRelifFlag", prpPcarshipTaxSchema
										.getTaxRelifFlag(), isChinese) + "变更为"
						+ blPrpDcodeCom.translateCode(
								prpCcarshipTaxSchema.getComCode(),
								"TaxRelifFlag", prpCcarshipTaxSchema
										.getTaxRelifFlag(), isChinese) + ",";
			}
		}
		// The reason for the relief is reported only while the before-flag is "3M". A reason
		// change under any other flag is left out of the text.
		if ("3M".equals(prpPcarshipTaxSchema.getTaxRelifFlag())
				&& !prpCcarshipTaxSchema.getRelifReason().equals(
						prpPcarshipTaxSchema.getRelifReason())) {
			if (prpPcarshipTaxSchema.getRelifReason().length() == 0) {
				strPtext += "免税原因变更为"
						+ blPrpDcodeCom.translateCode(
								prpCcarshipTaxSchema.getComCode(),
								"RelifReason", prpCcarshipTaxSchema
										.getRelifReason(), isChinese) + ",";
			} else {
				strPtext += "免税原因由"
						+ blPrpDcodeCom.translateCode(prpPcarshipTaxSchema
								.getComCode(), "RelifReason", prpPcarshipTaxSchema
								.getRelifReason(), isChinese) + "变更为"
						+ blPrpDcodeCom.translateCode(prpCcarshipTaxSchema
								.getComCode(), "RelifReason",
								prpCcarshipTaxSchema.getRelifReason(),
								isChinese) + ",";
			}
		}
		if (!prpCcarshipTaxSchema.getTaxPayerName().equals(
				prpPcarshipTaxSchema.getTaxPayerName())) {
			if (prpPcarshipTaxSchema.getTaxPayerName().length() == 0) {
				strPtext += "纳税人名称变更为"
						+ prpCcarshipTaxSchema.getTaxPayerName() + ",";
			} else {
				strPtext += "纳税人名称由"
						+ prpPcarshipTaxSchema.getTaxPayerName() + "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getTaxPayerName())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getTaxPayerCode().equals(
				prpPcarshipTaxSchema.getTaxPayerCode())) {
			if (prpPcarshipTaxSchema.getTaxPayerCode().length() == 0) {
				strPtext += "纳税人证件号码变更为"
						+ prpCcarshipTaxSchema.getTaxPayerCode() + ",";
			} else {
				strPtext += "纳税人证件号码由"
						+ prpPcarshipTaxSchema.getTaxPayerCode() + "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getTaxPayerCode())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getTaxRelief().equals(
				prpPcarshipTaxSchema.getTaxRelief())) {
			if (prpPcarshipTaxSchema.getTaxRelief().length() == 0) {
				strPtext += "减免税额变更为"
						+ prpCcarshipTaxSchema.getTaxRelief() + ",";
			} else {
				strPtext += "减免税额由" + prpPcarshipTaxSchema.getTaxRelief()
						+ "变更为" + prpCcarshipTaxSchema.getTaxRelief() + ",";
			}
		}
		if (!prpCcarshipTaxSchema.getFreeRateText().equals(
				prpPcarshipTaxSchema.getFreeRateText())) {
			if (prpPcarshipTaxSchema.getFreeRateText().length() == 0) {
				strPtext += "减免说明变更为"
						+ prpCcarshipTaxSchema.getFreeRateText() + ",";
			} else {
				strPtext += "减免说明由"
						+ prpPcarshipTaxSchema.getFreeRateText() + "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getFreeRateText())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getTaxPayerIdentifier().equals(
				prpPcarshipTaxSchema.getTaxPayerIdentifier())) {
			if (prpPcarshipTaxSchema.getTaxPayerIdentifier().length() == 0) {
				strPtext += "纳税人识别号变更为"
						+ prpCcarshipTaxSchema.getTaxPayerIdentifier() + ",";
			} else {
				strPtext += "纳税人识别号由"
						+ prpPcarshipTaxSchema.getTaxPayerIdentifier() + "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getTaxPayerIdentifier())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getPaidFreeCertificate().equals(
				prpPcarshipTaxSchema.getPaidFreeCertificate())) {
			if (prpPcarshipTaxSchema.getPaidFreeCertificate().length() == 0) {
				strPtext += "完税(减免税)凭证号变更为"
						+ prpCcarshipTaxSchema.getPaidFreeCertificate() + ",";
			} else {
				strPtext += "完税(减免税)凭证号由"
						+ prpPcarshipTaxSchema.getPaidFreeCertificate()
								+ "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getPaidFreeCertificate())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getTaxComCode().equals(
				prpPcarshipTaxSchema.getTaxComCode())) {
			if (prpPcarshipTaxSchema.getTaxComCode().length() == 0) {
				strPtext += "开具税务机关代码变更为"
						+ prpCcarshipTaxSchema.getTaxComCode() + ",";
			} else {
				strPtext += "开具税务机关代码由"
						+ prpPcarshipTaxSchema.getTaxComCode() + "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getTaxComCode())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getTaxComName().equals(
				prpPcarshipTaxSchema.getTaxComName())) {
			if (prpPcarshipTaxSchema.getTaxComName().length() == 0) {
				strPtext += "开具税务机关名称变更为"
						+ prpCcarshipTaxSchema.getTaxComName() + ",";
			} else {
				strPtext += "开具税务机关名称由"
						+ prpPcarshipTaxSchema.getTaxComName() + "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getTaxComName())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getAllMass().equals(
				prpPcarshipTaxSchema.getAllMass())) {
			if (prpPcarshipTaxSchema.getAllMass().length() == 0) {
				strPtext += "总质量变更为" + prpCcarshipTaxSchema.getAllMass()
						+ ",";
			} else {
				strPtext += "总质量由" + prpPcarshipTaxSchema.getAllMass()
						+ "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getAllMass())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getCompleteKerbMass().equals(
				prpPcarshipTaxSchema.getCompleteKerbMass())) {
			if (prpPcarshipTaxSchema.getCompleteKerbMass().length() == 0) {
				strPtext += "整备质量变更为"
						+ prpCcarshipTaxSchema.getCompleteKerbMass() + ",";
			} else {
				strPtext += "整备质量由"
						+ prpPcarshipTaxSchema.getCompleteKerbMass()
						+ "变更为" + prpCcarshipTaxSchema.getCompleteKerbMass()
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getRegisterArea().equals(
				prpPcarshipTaxSchema.getRegisterArea())) {
			if (prpPcarshipTaxSchema.getRegisterArea().length() == 0) {
				strPtext += "车辆注册地变更为"
						+ prpCcarshipTaxSchema.getRegisterArea() + ",";
			} else {
				strPtext += "车辆注册地由" + prpPcarshipTaxSchema.getRegisterArea()
						+ "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getRegisterArea())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getPayLastYear().equals(
				prpPcarshipTaxSchema.getPayLastYear())) {
			if (prpPcarshipTaxSchema.getPayLastYear().length() == 0) {
				strPtext += "前次缴费年度变更为"
						+ prpCcarshipTaxSchema.getPayLastYear() + ",";
			} else {
				strPtext += "前次缴费年度由"
						+ prpPcarshipTaxSchema.getPayLastYear() + "变更为"
						+ prpCcarshipTaxSchema.getPayLastYear() + ",";
			}
		}
		if (!prpCcarshipTaxSchema.getHisPolicyEndDate().equals(
				prpPcarshipTaxSchema.getHisPolicyEndDate())) {
			if (prpPcarshipTaxSchema.getHisPolicyEndDate().length() == 0) {
				strPtext += "前次保单止期变更为"
						+ prpCcarshipTaxSchema.getHisPolicyEndDate() + ",";
			} else {
				strPtext += "前次保单止期由"
						+ prpPcarshipTaxSchema.getHisPolicyEndDate() + "变更为"
						+ prpCcarshipTaxSchema.getHisPolicyEndDate() + ",";
			}
		}
		// Amount fields are compared as numbers, so "100" and "100.00" count as equal. They are
		// checked only when both sides are non-empty, which means a field going from or to empty
		// is never reported. Because of that guard, the inner empty-before branch can never run.
		if (!prpCcarshipTaxSchema.getTaxActual().equals("")
				&& !prpPcarshipTaxSchema.getTaxActual().equals("")) {
			// A non-numeric value throws NumberFormatException, which leaves the method.
			if (Double.parseDouble(prpCcarshipTaxSchema.getTaxActual()) != Double
					.parseDouble(prpPcarshipTaxSchema.getTaxActual())) {
				if (prpPcarshipTaxSchema.getTaxActual().length() == 0) {
					strPtext += "当年应缴变更为"
							+ prpCcarshipTaxSchema.getTaxActual() + ",";
				} else {
					strPtext += "当年应缴由" + prpPcarshipTaxSchema.getTaxActual()
							+ "变更为" + prpCcarshipTaxSchema.getTaxActual() + ",";
				}
			}
		}
		if (!prpCcarshipTaxSchema.getPreviousPay().equals("")
				&& !prpPcarshipTaxSchema.getPreviousPay().equals("")) {
			if (Double.parseDouble(prpCcarshipTaxSchema.getPreviousPay()) != Double
					.parseDouble(prpPcarshipTaxSchema.getPreviousPay())) {
				if (prpPcarshipTaxSchema.getPreviousPay().length() == 0) {
					strPtext += "往年补缴变更为"
							+ prpCcarshipTaxSchema.getPreviousPay() + ",";
				} else {
					strPtext += "往年补缴由"
							+ prpPcarshipTaxSchema.getPreviousPay() + "变更为"
							+ prpCcarshipTaxSchema.getPreviousPay() + ",";
				}
			}
		}
		if (!prpCcarshipTaxSchema.getLateFee().equals("")
				&& !prpPcarshipTaxSchema.getLateFee().equals("")) {
			if (Double.parseDouble(prpCcarshipTaxSchema.getLateFee()) != Double
					.parseDouble(prpPcarshipTaxSchema.getLateFee())) {
				if (prpPcarshipTaxSchema.getLateFee().length() == 0) {
					strPtext += "滞纳金变更为"
							+ prpCcarshipTaxSchema.getLateFee() + ",";
				} else {
					strPtext += "滞纳金由" + prpPcarshipTaxSchema.getLateFee()
							+ "变更为" + prpCcarshipTaxSchema.getLateFee() + ",";
				}
			}
		}
		if (!prpCcarshipTaxSchema.getCommissionTax().equals("")
				&& !prpPcarshipTaxSchema.getCommissionTax().equals("")) {
			if (Double.parseDouble(prpCcarshipTaxSchema.getCommissionTax()) != Double
					.parseDouble(prpPcarshipTaxSchema.getCommissionTax())) {
				if (prpPcarshipTaxSchema.getCommissionTax().length() == 0) {
					strPtext += "手续费金额变更为"
							+ prpCcarshipTaxSchema.getCommissionTax() + ",";
				} else {
					strPtext += "手续费金额由"
							+ prpPcarshipTaxSchema.getCommissionTax()
							+ "变更为"
							+ prpCcarshipTaxSchema.getCommissionTax() + ",";
				}
			}
		}
				
		// Compares against exactly 0. The sign picks the wording: negative means a refund,
		// positive means an extra payment.
		if (dblChgSumPayTax == 0) {
			strPtext += "总税额不变。" + "\n";
		} else {
			if (dblChgSumPayTax < 0) {
				strChgCname = "退还";
			} else {
				strChgCname = "补缴";
			}

			strPtext += "合计" + strChgCname + "税款金额CNY："
					+ idecimalFormat.format(Str.round(Math.abs(dblChgSumPayTax),2))
					+ "元。";
			// Writes out the accumulated field changes together with the total line. The formula
			// and breakdown are then built as a new text, which is never written in the shown
			// code, so only the first part ends up in the endorsement.
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
					iLineNo);
			strPtext = "    " + strChgCname + "税款计算公式：" + strChgCname
					+ "税款=本次批改后应缴总税额-本次批改前应缴总税额";
			strPtext += "\n    原计算税额：当年应缴" + prpPcarshipTaxSchema.getTaxActual()
					+ "元，往年补缴" + prpPcarshipTaxSchema.getPreviousPay()
					+ "元，滞纳金" + prpPcarshipTaxSchema.getLateFee()
					+ "元，合计" + prpPcarshipTaxSchema.getSumPayTax()
					+ "元，" + "\n";
			strPtext += "    本次批改后应缴税额：当年应缴" + prpCcarshipTaxSchema.getTaxActual()
					+ "元，往年补缴" + prpCcarshipTaxSchema.getPreviousPay()
					+ "元，滞纳金" + prpCcarshipTaxSchema.getLateFee()
					+ "元，合计" + prpCcarshipTaxSchema.getSumPayTax()
					+ "元。" + "\n";
			// Recomputes the same label as above, and the result is identical.
			if (dblChgSumPayTax < 0) {
				strChgCname = "退还";
			} else {
				strChgCname = "补缴";
			}
			strPtext += "    合计" + strChgCname + "税款金额CNY："
					+ idecimalFormat.format(Str.round(Math.abs(dblChgSumPayTax),2))
					+ "元。"+"\n";
			strPtext += "    " + strChgCname + "税款计算公式：" + strChgCname
					+ "税款=本次批改后应缴总税额-本次批改前应缴总税额" + "\n";

		}
		
		// For type "74" the text is replaced by the closing remark. If the tax change is zero,
		// this replaces the field list and the "unchanged" line before they were ever written.
		if (strEndorType.equals("74")) {
			strPtext = "    特此批注。";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
					iLineNo);
		}
		return iLineNo;
	}

}
