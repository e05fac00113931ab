/*
 * Builds the request for a vehicle and vessel tax insurance query from a policy that is already
 * loaded, reading its first tax record and first car item. It fills a message envelope, a
 * one-record file header and a detail record, and nests vehicle, owner and taxpayer parts inside
 * the detail. The tax type on the tax record picks the envelope code, which in turn picks the
 * enrol-date field in the detail. The assembled request is returned to the caller and nothing is
 * sent or saved here.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.CommonPersonDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxBusiDetailDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxBusiHeadDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxCommonDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxPayerDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.VehicleDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.taxinsurequery.TaxInsureQueryReqDto;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EndorseQuery12Encoder {
	
	/**
	 * Reads index 0 of the policy's tax and car-item lists throughout, so the policy must hold at
	 * least one of each before the call. Envelope, header and detail are built in that order, and
	 * the envelope code must be set before the detail's enrol-date branch runs.
	 */
	public TaxInsureQueryReqDto gettaxQueryReqDto(BLPolicy blPolicy,String iBizType,String comcode) throws Exception {

		String no = "";
		String netNo = "";
		String source = "";
		String target = "";
		String sendDate = "";

		String taxType = blPolicy.getBLPrpCcarshipTax().getArr(0).getTaxType();  //缴纳税类型
		String carOwnerType = blPolicy.getBLPrpCcarshipTax().getArr(0).getCarOwnerNature();
		// Tax type "1" or "3" gives code B01 and "2" gives B02. Any other value leaves the code
		// empty, so neither enrol-date setter in the detail fires.
		if ("1".equals(taxType) || "3".equals(taxType)) {
			no = "B01";
		} else if ("2".equals(taxType)) {
			no = "B02";
		}

		// Sequence number from the clock: if getTime() returns 123, the number is "150123". Source
		// and target are fixed codes.
		netNo = "150"+ new Date().getTime();
		source = "15";
		target = "00";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		sendDate = sdf.format(new Date());
		TaxCommonDto taxCommonDto = new TaxCommonDto();
		taxCommonDto.setNo(no);
		taxCommonDto.setNetNo(netNo);
		taxCommonDto.setSource(source);
		taxCommonDto.setTarget(target);
		taxCommonDto.setSendDate(sendDate);

		// 填充车船税缴纳业务数据文件头
		String businessRecord = "1";
		// Header totals are fixed for a single query: one business record, zero sum money, no
		// successful records.
		String sumMoney = "0.00";
		String succeedRecord = "0";
		String succeedMoney = "0";
		String workDate = "";
		String businessType = "00";
		String assistantColumn = "";
		String sourceNetNo = "";
		String fileName = "";
		String obligateColumn = "";
		// The work date keeps only the day, unlike the envelope's send date, which includes the
		// time.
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

		// 填充车船税缴纳业务明细数据数据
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
		String TaxNum ="";
		String PayTaxDate ="";
		String TaxNumType = "";
		
		// Taken from a fresh Date, so this can differ by some milliseconds from the envelope
		// number.
		dealNo ="15"+ new Date().getTime();

		licenseType = blPolicy.getBLPrpCcarshipTax().getArr(0).getCarKindJG();
		licenseNo = blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo();  //车牌号
		weight = blPolicy.getBLPrpCcarshipTax().getArr(0).getCompleteKerbMass();//整备质量
		// Strips dashes, so "2020-01-05"-style text becomes "20200105". A null enrol date throws
		// NullPointerException here.
		enrolDate = blPolicy.getBLPrpCitemCar().getArr(0).getEnrollDate().replaceAll("-","");
		System.out.println("---------------------"+enrolDate);
		vehicleType = blPolicy.getBLPrpCcarshipTax().getArr(0).getCarKindJG();
		engineNo = blPolicy.getBLPrpCitemCar().getArr(0).getEngineNo();
		exhaust = blPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale();
		// The paid flag is "1" only for tax type "2" and otherwise stays empty.
		if ("2".equals(blPolicy.getBLPrpCcarshipTax().getArr(0).getTaxType())) {
			taxPaidFlag = "1";
		}
	
		TaxNum=blPolicy.getBLPrpCcarshipTax().getArr(0).getTaxNum();
		PayTaxDate =blPolicy.getBLPrpCcarshipTax().getArr(0).getPayTaxDate();
		TaxNumType = blPolicy.getBLPrpCcarshipTax().getArr(0).getTaxNumType();

		VehicleDto vehicleDto = new VehicleDto();
		// License type and vehicle type in the vehicle part both come from the tax record's
		// vehicle kind. The detail record takes its license type from the car item's license kind
		// instead.
		vehicleDto.setLicenseType(blPolicy.getBLPrpCcarshipTax().getArr(0).getCarKindJG());
		vehicleDto.setLicenseNo(blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo());
		vehicleDto.setExhaust(blPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale());
		vehicleDto.setVehicleAddress(blPolicy.getBLPrpCcarshipTax().getArr(0).getRegisterArea());
		vehicleDto.setVehicleType(blPolicy.getBLPrpCcarshipTax().getArr(0).getCarKindJG());
		vehicleDto.setWeight(blPolicy.getBLPrpCcarshipTax().getArr(0).getCompleteKerbMass());
		vehicleDto.setSeatCount(blPolicy.getBLPrpCitemCar().getArr(0).getSeatCount());
		// Uses the dash-free date computed above rather than the raw car-item value.
		vehicleDto.setEnrolDate(enrolDate);
		vehicleDto.setEngineNo(blPolicy.getBLPrpCitemCar().getArr(0).getEngineNo());
		vehicleDto.setTime(blPolicy.getBLPrpCcarshipTax().getArr(0).getTransactionDate());
		vehicleDto.setOriginalLicenseNo(blPolicy.getBLPrpCcarshipTax().getArr(0).getPreLicenseNo());
		
		CommonPersonDto commonPersonDto = new CommonPersonDto();
		// The owner name comes from the car item, while identity, address and contact fields come
		// from the tax record.
		commonPersonDto.setCarOwnerName(blPolicy.getBLPrpCitemCar().getArr(0).getCarOwner());
		commonPersonDto.setCeritiType(blPolicy.getBLPrpCcarshipTax().getArr(0).getIdentifyType());
		commonPersonDto.setCeritiNo(blPolicy.getBLPrpCcarshipTax().getArr(0).getIdentifyNumber());
		commonPersonDto.setHouseAddress(blPolicy.getBLPrpCcarshipTax().getArr(0).getAddressName());
		commonPersonDto.setMailAddress(blPolicy.getBLPrpCcarshipTax().getArr(0).getPostAddress());
		commonPersonDto.setPost(blPolicy.getBLPrpCcarshipTax().getArr(0).getPostCode());
		commonPersonDto.setTel(blPolicy.getBLPrpCcarshipTax().getArr(0).getPhoneNumber());
		commonPersonDto.setNationality(blPolicy.getBLPrpCcarshipTax().getArr(0).getCountryCode());
		

		TaxPayerDto taxPayerDto = new TaxPayerDto();
		// The computer code is always sent empty; the phone number is the same one given to the
		// owner part.
		taxPayerDto.setComputerCode("");
		taxPayerDto.setCompanyName(blPolicy.getBLPrpCcarshipTax().getArr(0).getCompanyName());
		taxPayerDto.setTaxPayerCode(blPolicy.getBLPrpCcarshipTax().getArr(0).getUnitCertiNo());
		taxPayerDto.setRegistionAddress(blPolicy.getBLPrpCcarshipTax().getArr(0).getRegisteredAddress());
		taxPayerDto.setTel(blPolicy.getBLPrpCcarshipTax().getArr(0).getPhoneNumber());
		
		

		TaxBusiDetailDto taxBusiDetailDto = new TaxBusiDetailDto();
		taxBusiDetailDto.setDealNo(dealNo);
		taxBusiDetailDto.setLicenseType(blPolicy.getBLPrpCitemCar().getArr(0).getLicenseKindCode());
		taxBusiDetailDto.setLicenseNo(blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo());
		taxBusiDetailDto.setWeight(blPolicy.getBLPrpCcarshipTax().getArr(0).getCompleteKerbMass());
		// Exactly one of the two enrol-date fields is set, matching the envelope code. With no
		// code, both stay unset.
		if("B01".equals(no)){
		
		taxBusiDetailDto.setEnrolDate_xczdjrq(enrolDate);
		}
		if("B02".equals(no)){
			
			taxBusiDetailDto.setEnrolDate_xczffrq(enrolDate);
			}
		taxBusiDetailDto.setVehicleType(blPolicy.getBLPrpCcarshipTax().getArr(0).getCarKindJG());
		taxBusiDetailDto.setEngineNo(blPolicy.getBLPrpCitemCar().getArr(0).getEngineNo());
		taxBusiDetailDto.setExhaust(blPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale());
		// Policy number, abate flag, voucher and the three pay amounts are still the empty strings
		// declared above.
		taxBusiDetailDto.setPolicyNo(policyNo);
		taxBusiDetailDto.setTaxPaidFlag(taxPaidFlag);
		taxBusiDetailDto.setAbateFlag(abateFlag);
		taxBusiDetailDto.setTaxVoucher(taxVoucher);
		taxBusiDetailDto.setTaxThisPay(taxThisPay);
		taxBusiDetailDto.setTaxAfterPay(taxAfterPay);
		taxBusiDetailDto.setTaxDelayPay(taxDelayPay);
		// The tax record's pay date becomes the report date, and its tax number and number type
		// become the tax paper number and type.
		taxBusiDetailDto.setTaxReportDate(PayTaxDate);
		System.out.println("PayTaxDate=========="+PayTaxDate);
		taxBusiDetailDto.setTaxPaperNo(TaxNum);
		taxBusiDetailDto.setTaxPaperType(TaxNumType);
		taxBusiDetailDto.setVehicleDto(vehicleDto);
		taxBusiDetailDto.setTaxPayerDto(taxPayerDto);
		taxBusiDetailDto.setCommonPersonDto(commonPersonDto);
		
		// 填充车船税缴纳业务所有数据
		TaxInsureQueryReqDto taxInsureQueryReqDto = new TaxInsureQueryReqDto();
		// The request type carries the raw tax type, while the envelope carries the B01/B02 code
		// derived from it.
		taxInsureQueryReqDto.setRequestType(taxType);
		taxInsureQueryReqDto.setComCode(comcode);
		taxInsureQueryReqDto.setCarOwnerType(carOwnerType);
		taxInsureQueryReqDto.setTaxCommonDto(taxCommonDto);
		taxInsureQueryReqDto.setTaxBusiHeadDto(taxBusiHeadDto);
		taxInsureQueryReqDto.setTaxBusiDetailDto(taxBusiDetailDto);

		return taxInsureQueryReqDto;

	}

}
