/*
 * Builds a tax insure-confirm request for one policy number. It loads the policy's car-ship tax,
 * main policy and car item rows, then copies and recodes their fields into nested request objects.
 * Only the first row of each query result is read. A common block gets a message code chosen from
 * tax type and owner nature, plus a network number built from a timestamp. A head block carries
 * fixed counts and the paid tax total. A detail block holds the vehicle, person and taxpayer
 * sub-objects, and the assembled request is returned.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCICarShipTaxTransaction;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.CommonPersonDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxBusiDetailDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxBusiHeadDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxCommonDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxPayerDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.VehicleDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.insureconfirm.TaxInsureConfirmReqDto;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PolicyValid12Encoder{
	
	/**
	 * The policy number is quoted into each where clause through escapeSql, so a value such as a'b
	 * becomes a''b rather than ending the literal early.
	 */
	public TaxInsureConfirmReqDto getTaxInsureConfirmReqDto(String Policyno) throws Exception{
		 
		BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
		blPrpCcarshipTax.query(" policyno = '"+escapeSql(Policyno)+"'");
	
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		blPrpCmain.query(" policyno = '"+escapeSql(Policyno)+"'");
		// The proposal number comes from the first main-policy row and is the only key used for
		// the transaction query below; the other three queries filter on the policy number.
		String PROPOSALNO = blPrpCmain.getArr(0).getProposalNo();
		BLCICarShipTaxTransaction blCICarShipTaxTransaction = new BLCICarShipTaxTransaction();
		blCICarShipTaxTransaction.query(" PROPOSALNO = '"+escapeSql(PROPOSALNO)+"'");
	
		BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
		blPrpCitemCar.query(" policyno = '"+escapeSql(Policyno)+"'");

		String no = "";
		String netNo = "";
		String source = "";
		String target = "";
		String sendDate = "";
		
		String taxType = blPrpCcarshipTax.getArr(0).getTaxType();
		String CarOwnerNature = blPrpCcarshipTax.getArr(0).getCarOwnerNature();

		// Maps the tax type and owner nature pair to a message code. For example, taxType "2" with
		// CarOwnerNature "1" reaches only the B05 branch. Types 1 to 3 with natures 1 or 2 cover
		// six codes; any other pair leaves no as the empty string.
		if ("1".equals(taxType) && "1".equals(CarOwnerNature)) {
			no = "B03";
		} else if ("1".equals(taxType) && "2".equals(CarOwnerNature)) {
			no = "B04";
		}
		if ("2".equals(taxType) && "1".equals(CarOwnerNature)) {
			no = "B05";
		}
		if ("2".equals(taxType) && "2".equals(CarOwnerNature)) {
			no = "B06";
		}
		if ("3".equals(taxType) && "1".equals(CarOwnerNature)) {
			no = "B07";			
		}
		if ("3".equals(taxType) && "2".equals(CarOwnerNature)) {	
			no = "B08";			
		}		
		// The network number is "150" followed by the current epoch milliseconds, so a clock
		// reading of 123 would give "150123".
		netNo = new StringBuilder("150").append(
				(new Date().getTime())).toString();
		source = "15";
		target = "00";
		// sendDate is a 14-digit local timestamp, while workDate below uses only the 8-digit day
		// part of a separately read clock.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		sendDate=sdf.format(new Date());
		
		TaxCommonDto taxCommonDto = new TaxCommonDto();
		taxCommonDto.setNo(no);
		taxCommonDto.setNetNo(netNo);
		taxCommonDto.setSource(source);
		taxCommonDto.setTarget(target);
		taxCommonDto.setSendDate(sendDate);

		// The head block reports zero business records and a zero sum, one succeeded record, and
		// the policy's total paid tax as the succeeded money. The remaining head fields stay
		// empty.
		String businessRecord = "0";
		String sumMoney = "0";
		String succeedRecord = "1";
		String succeedMoney = "0";
		String workDate = "";
		String businessType = "";
		String assistantColumn = "";
		String sourceNetNo = "";
		String fileName = "";
		String obligateColumn = "";		
		
		succeedMoney = blPrpCcarshipTax.getArr(0).getSumPayTax();
		SimpleDateFormat sdff = new SimpleDateFormat("yyyyMMdd");
		workDate = sdff.format(new Date());
		
		TaxBusiHeadDto taxBusiHeadDto = new TaxBusiHeadDto();
		taxBusiHeadDto.setBusinessRecord(businessRecord);
		taxBusiHeadDto.setSumMoney(sumMoney);
		taxBusiHeadDto.setSucceedRecord(succeedRecord);
		taxBusiHeadDto.setSucceedMoney(succeedMoney);
		taxBusiHeadDto.setWorkDate(workDate);
		taxBusiHeadDto.setBusinessType(businessType);
		taxBusiHeadDto.setAssistantColumn(assistantColumn);
		taxBusiHeadDto.setSourceNetNo(sourceNetNo);
		taxBusiHeadDto.setFileName(fileName);
		taxBusiHeadDto.setObligateColumn(obligateColumn);		



		String dealNo = "";
		String licenseType = "";
		String licenseNo = "";
		String weight = "";
		String enrolDate = "";
		String vehicleType = "";
		String engineNo = "";
		String exhaust = "";
		String policyNo = "";
		String taxPaidFlag = "";
		String abateFlag = "";
		String taxVoucher = "";
		String taxThisPay = "";
		String taxAfterPay = "";
		String taxDelayPay = "";
		String taxComCode = "";
		String taxPlanPay = "";
		String taxNotPay = "";
		String taxunitText = "";

		// The deal number uses the same "150" plus milliseconds scheme as netNo, but it reads the
		// clock again, so the two can differ.
		dealNo = new StringBuilder("150").append(
				(new Date().getTime())).toString();
		// Two-digit licence types 01, 02, 06, 07 and 08 lose their leading zero. These checks can
		// run one after another because no mapped result matches a later test.
		licenseType = blPrpCcarshipTax.getArr(0).getLicenseType();
		if ("01".equals(licenseType)) {			
			licenseType = "1";
		}
		if ("02".equals(licenseType)) {			
			licenseType = "2";
		}
		if ("06".equals(licenseType)) {			
			licenseType = "6";
		}
		if ("07".equals(licenseType)) {			
			licenseType = "7";
		}
		if ("08".equals(licenseType)) {			
			licenseType = "8";
		}
		// The twelve listed codes all collapse to "99". Any code that is neither listed nor mapped
		// above passes through unchanged, for example "15" stays "15".
		if ("03".equals(licenseType) || "04".equals(licenseType)|| "05".equals(licenseType)|| "09".equals(licenseType)|| "10".equals(licenseType)|| "11".equals(licenseType)|| "20".equals(licenseType)|| "21".equals(licenseType)|| "22".equals(licenseType)|| "31".equals(licenseType)|| "32".equals(licenseType)|| "34".equals(licenseType)) {			
			licenseType = "99";
		}
		licenseNo = blPrpCcarshipTax.getArr(0).getLicenseNo();
		weight = blPrpCcarshipTax.getArr(0).getCompleteKerbMass();
		// Hyphens are stripped from the enrolment date, so "1234-56-78" becomes "12345678".
		enrolDate = blPrpCitemCar.getArr(0).getEnrollDate().replaceAll("-","");
		vehicleType = blPrpCcarshipTax.getArr(0).getCarKindJG();
		engineNo = blPrpCitemCar.getArr(0).getEngineNo();
		exhaust = blPrpCitemCar.getArr(0).getExhaustScale();
		policyNo = blPrpCcarshipTax.getArr(0).getPolicyNo();
		// taxPaidFlag and abateFlag are both filled from the same relief flag field.
		taxPaidFlag  = blPrpCcarshipTax.getArr(0).getReliefFlag();		
		abateFlag  = blPrpCcarshipTax.getArr(0).getReliefFlag();
		
		taxThisPay  = blPrpCcarshipTax.getArr(0).getTaxActual();
		taxAfterPay  = blPrpCcarshipTax.getArr(0).getPreviousPay();
		taxDelayPay  = blPrpCcarshipTax.getArr(0).getLateFee();
		taxComCode  = blPrpCcarshipTax.getArr(0).getTaxComCode();
		taxVoucher  = blPrpCcarshipTax.getArr(0).getPaidFreeCertificate();
		taxPlanPay  = blPrpCcarshipTax.getArr(0).getTaxActual2();
		taxNotPay  = blPrpCcarshipTax.getArr(0).getPreviousPay2();
		taxunitText  = blPrpCcarshipTax.getArr(0).getTaxUnitText();
		
		// The vehicle block reads most values straight from the source rows rather than from the
		// locals above. It still gets the same hyphen-free dates and the recoded licence type.
		VehicleDto vehicleDto = new VehicleDto();
		vehicleDto.setLicenseType(licenseType);
		vehicleDto.setLicenseNo(blPrpCcarshipTax.getArr(0).getLicenseNo());
		vehicleDto.setExhaust(blPrpCitemCar.getArr(0).getExhaustScale());
		vehicleDto.setVehicleAddress(blPrpCcarshipTax.getArr(0).getRegisterArea());
		vehicleDto.setVehicleType(blPrpCcarshipTax.getArr(0).getCarKindJG());
		vehicleDto.setWeight(blPrpCcarshipTax.getArr(0).getCompleteKerbMass());
		vehicleDto.setSeatCount(blPrpCitemCar.getArr(0).getSeatCount());
		vehicleDto.setEnrolDate(blPrpCitemCar.getArr(0).getEnrollDate().replaceAll("-",""));
		vehicleDto.setEngineNo(blPrpCitemCar.getArr(0).getEngineNo());
		// time and transDate both carry the transaction date with its hyphens removed.
		vehicleDto.setTime(blPrpCcarshipTax.getArr(0).getTransactionDate().replaceAll("-",""));
		vehicleDto.setTransDate(blPrpCcarshipTax.getArr(0).getTransactionDate().replaceAll("-",""));
		vehicleDto.setOriginalLicenseNo(blPrpCcarshipTax.getArr(0).getPreLicenseNo());
		vehicleDto.setTaxReportDate(blPrpCcarshipTax.getArr(0).getPayTaxDate().replaceAll("-",""));
		
		CommonPersonDto commonPersonDto = new CommonPersonDto();
		// The person block takes its name, identity, addresses and phone from the tax row. That
		// same phone number also goes to the taxpayer block below.
		commonPersonDto.setCarOwnerName(blPrpCcarshipTax.getArr(0).getTaxPayerName());
		commonPersonDto.setCeritiType(blPrpCcarshipTax.getArr(0).getIdentifyType());
		commonPersonDto.setCeritiNo(blPrpCcarshipTax.getArr(0).getIdentifyNumber());
		commonPersonDto.setHouseAddress(blPrpCcarshipTax.getArr(0).getAddressName());
		commonPersonDto.setMailAddress(blPrpCcarshipTax.getArr(0).getPostAddress());
		commonPersonDto.setPost(blPrpCcarshipTax.getArr(0).getPostCode());
		commonPersonDto.setTel(blPrpCcarshipTax.getArr(0).getPhoneNumber());
		commonPersonDto.setNationality(blPrpCcarshipTax.getArr(0).getCountryCode());
		
		TaxPayerDto taxPayerDto = new TaxPayerDto();
		taxPayerDto.setCompanyName(blPrpCcarshipTax.getArr(0).getCompanyName());
		// The taxpayer's computer code is the tax unit text, while its taxpayer code is the unit
		// certificate number.
		taxPayerDto.setComputerCode(taxunitText);
		taxPayerDto.setRegistionAddress(blPrpCcarshipTax.getArr(0).getRegisteredAddress());
		taxPayerDto.setTaxPayerCode(blPrpCcarshipTax.getArr(0).getUnitCertiNo());
		taxPayerDto.setTel(blPrpCcarshipTax.getArr(0).getPhoneNumber());
		
		TaxBusiDetailDto taxBusiDetailDto = new TaxBusiDetailDto();
		taxBusiDetailDto.setDealNo(dealNo);
		taxBusiDetailDto.setLicenseType(licenseType);
		taxBusiDetailDto.setLicenseNo(licenseNo);
		taxBusiDetailDto.setWeight(weight);
		taxBusiDetailDto.setEnrolDate_xczdjrq(enrolDate);
		taxBusiDetailDto.setVehicleType(vehicleType);
		taxBusiDetailDto.setEngineNo(engineNo);
		taxBusiDetailDto.setExhaust(exhaust);
		taxBusiDetailDto.setPolicyNo(policyNo);
		taxBusiDetailDto.setTaxPaidFlag(taxPaidFlag);
		taxBusiDetailDto.setAbateFlag(abateFlag);
		taxBusiDetailDto.setTaxVoucher(taxVoucher);
		taxBusiDetailDto.setTaxThisPay(taxThisPay);
		taxBusiDetailDto.setTaxAfterPay(taxAfterPay);
		taxBusiDetailDto.setTaxDelayPay(taxDelayPay);
		taxBusiDetailDto.setTaxPlanPay(taxPlanPay);
		taxBusiDetailDto.setTaxNotPay(taxNotPay);
		taxBusiDetailDto.setVehicleDto(vehicleDto);
		// Drops the first five characters of the policy number. A policy number shorter than five
		// characters makes substring throw StringIndexOutOfBoundsException.
		taxBusiDetailDto.setNotPayPolicyNo(policyNo.substring(5, policyNo.length()));
		// Unlike the vehicle block, the detail block receives the pay-tax date with its hyphens
		// kept.
		taxBusiDetailDto.setTaxReportDate(blPrpCcarshipTax.getArr(0).getPayTaxDate());
		taxBusiDetailDto.setTaxPaperNo(blPrpCcarshipTax.getArr(0).getTaxNum());
		taxBusiDetailDto.setTaxPaperType(blPrpCcarshipTax.getArr(0).getTaxNumType());
		taxBusiDetailDto.setCommonPersonDto(commonPersonDto);
		taxBusiDetailDto.setTaxPayerDto(taxPayerDto);
		taxBusiDetailDto.setTaxComCode(taxComCode);
		
		
		
		TaxInsureConfirmReqDto taxInsureConfirmReqDto = new TaxInsureConfirmReqDto();
		taxInsureConfirmReqDto.setTaxBusiDetailDto(taxBusiDetailDto);
		taxInsureConfirmReqDto.setTaxBusiHeadDto(taxBusiHeadDto);
		taxInsureConfirmReqDto.setTaxCommonDto(taxCommonDto);
		// The raw owner nature and tax type codes are copied onto the request as well as being
		// used to pick the message code above.
		taxInsureConfirmReqDto.setCarOwnerType(CarOwnerNature);
		taxInsureConfirmReqDto.setRequestType(taxType);
		
		return taxInsureConfirmReqDto;
	}

	// Doubles single quotes so a value can sit inside a quoted SQL literal
	private static String escapeSql(String value) {
		// A null value is returned as null, and string concatenation at the callers then places
		// the four letters null between the quotes.
		return value == null ? null : value.replace("'", "''");
	}
	
}
