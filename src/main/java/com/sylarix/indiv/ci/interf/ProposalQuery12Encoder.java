/*
 * Builds a vehicle and vessel tax query request from the first car-ship tax record and the first
 * item-car record of a proposal. Fixed codes, timestamps and values read from those two records
 * are copied into four parts: a common message section, a business header filled with zero counts
 * and defaults, a vehicle object and two party objects. The vehicle and party objects are nested
 * in a business detail object. All four parts are then placed into one TaxInsureQueryReqDto, which
 * also carries the raw tax type, the caller's company code and the owner type.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.CommonPersonDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxBusiDetailDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxBusiHeadDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxCommonDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxPayerDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.VehicleDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.taxinsurequery.TaxInsureQueryReqDto;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 根据投保单组装车船税查询请求对象
 */
public class ProposalQuery12Encoder {
  /**
   * Reads only index 0 of getBLPrpTcarshipTax() and getBLPrpTitemCar(), so the proposal must hold
   * at least one record in each. Every string value is taken as it comes, apart from the dates and
   * the license kind code handled below.
   */
  public TaxInsureQueryReqDto getTaxInsureQueryReqDto(BLProposal blProposal,
      String iBizType, String comcode) throws Exception {

    String no = "";
    String netNo = "";
    String source = "";
    String target = "";
    String sendDate = "";
    String taxType = blProposal.getBLPrpTcarshipTax().getArr(0).getTaxType();
    String carOwnerType = blProposal.getBLPrpTcarshipTax().getArr(0)
        .getCarOwnerNature();
    // Tax types "1" and "3" both give "B01", and "2" gives "B02". Any other value leaves no empty,
    // so neither enrolment date field of the detail object gets set further down.
    if ("1".equals(taxType) || "3".equals(taxType)) {
      no = "B01";
    } else if ("2".equals(taxType)) {
      no = "B02";
    }
    // Prefixes the epoch milliseconds with "150". At millis 1709276645000 the network number is
    // "1501709276645000".
    netNo = "150" + new Date().getTime();
    source = "15";
    target = "00";
    // The pattern uses "HH", the 24-hour clock. A message sent at 15:04:05 on 1 March 2024 is
    // stamped 20240301150405, distinct from one sent at 03:04:05.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
    sendDate = sdf.format(new Date());
    // 业务公共信息
    TaxCommonDto taxCommonDto = new TaxCommonDto();
    taxCommonDto.setNo(no);
    taxCommonDto.setNetNo(netNo);
    taxCommonDto.setSource(source);
    taxCommonDto.setTarget(target);
    taxCommonDto.setSendDate(sendDate);
    // 业务头记录
    String businessRecord = "0";
    String sumMoney = "0.00";
    String succeedRecord = "0";
    String succeedMoney = "0.00";
    String workDate = "";
    String businessType = "00";
    String assistantColumn = "0000000000";
    String sourceNetNo = "0000000000000000";
    String fileName = "";
    String obligateColumn = "";
    // 业务头对象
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
    // 业务明细信息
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
    String TaxNum = "";
    String PayTaxDate = "";
    String TaxNumType = "";
    String TransactionDate = "";
    // Built the same way as netNo but from its own Date call, so the two numbers may differ by a
    // few milliseconds.
    dealNo = "150" + new Date().getTime();
    licenseType = blProposal.getBLPrpTcarshipTax().getArr(0).getCarKindJG();
    licenseNo = blProposal.getBLPrpTitemCar().getArr(0).getLicenseNo();
    weight = blProposal.getBLPrpTcarshipTax().getArr(0).getCompleteKerbMass();
    // Drops every dash, so "2020-05-18" becomes "20200518". A null enrol date or transaction date
    // throws a NullPointerException here.
    enrolDate = blProposal.getBLPrpTitemCar().getArr(0).getEnrollDate()
        .replaceAll("-", "");
    TransactionDate = blProposal.getBLPrpTcarshipTax().getArr(0)
        .getTransactionDate().replaceAll("-", "");
    System.out.println("---------------------" + enrolDate);
    vehicleType = blProposal.getBLPrpTcarshipTax().getArr(0).getCarKindJG();
    engineNo = blProposal.getBLPrpTitemCar().getArr(0).getEngineNo();
    exhaust = blProposal.getBLPrpTitemCar().getArr(0).getExhaustScale();
    // The paid flag is "1" only for tax type "2", matching the "B02" case above. All other types
    // give "0".
    if ("2".equals(blProposal.getBLPrpTcarshipTax().getArr(0).getTaxType())) {
      taxPaidFlag = "1";
    } else {
      taxPaidFlag = "0";
    }
    TaxNum = blProposal.getBLPrpTcarshipTax().getArr(0).getTaxNum();
    PayTaxDate = blProposal.getBLPrpTcarshipTax().getArr(0).getPayTaxDate();
    TaxNumType = blProposal.getBLPrpTcarshipTax().getArr(0).getTaxNumType();
    // 车辆对象
    VehicleDto vehicleDto = new VehicleDto();
    vehicleDto.setOriginalLicenseNo(blProposal.getBLPrpTcarshipTax()
        .getArr(0).getPreLicenseNo());
    vehicleDto.setLicenseType(blProposal.getBLPrpTcarshipTax().getArr(0)
        .getCarKindJG());
    vehicleDto
        .setLicenseNo(blProposal.getBLPrpTitemCar().getArr(0).getLicenseNo());
    vehicleDto.setExhaust(blProposal.getBLPrpTitemCar().getArr(0)
        .getExhaustScale());
    vehicleDto.setVehicleAddress(blProposal.getBLPrpTcarshipTax()
        .getArr(0).getRegisterArea());
    vehicleDto.setVehicleType(blProposal.getBLPrpTcarshipTax().getArr(0)
        .getCarKindJG());
    vehicleDto.setWeight(blProposal.getBLPrpTcarshipTax().getArr(0)
        .getCompleteKerbMass());
    vehicleDto
        .setSeatCount(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount());
    vehicleDto.setEnrolDate(enrolDate);
    vehicleDto.setEngineNo(blProposal.getBLPrpTitemCar().getArr(0)
        .getEngineNo());
    vehicleDto.setTime(blProposal.getBLPrpTcarshipTax().getArr(0)
        .getTransactionDate());
    vehicleDto.setOriginalLicenseNo(blProposal.getBLPrpTcarshipTax()
        .getArr(0).getPreLicenseNo());
    // 个人车主信息对象
    CommonPersonDto commonPersonDto = new CommonPersonDto();
    commonPersonDto.setCarOwnerName(blProposal.getBLPrpTcarshipTax()
        .getArr(0).getTaxPayerName());
    commonPersonDto.setCeritiType(blProposal.getBLPrpTcarshipTax()
        .getArr(0).getIdentifyType());
    commonPersonDto.setCeritiNo(blProposal.getBLPrpTcarshipTax()
        .getArr(0).getIdentifyNumber());
    commonPersonDto.setHouseAddress(blProposal.getBLPrpTcarshipTax()
        .getArr(0).getAddressName());
    commonPersonDto.setMailAddress(blProposal.getBLPrpTcarshipTax()
        .getArr(0).getPostAddress());
    commonPersonDto.setPost(blProposal.getBLPrpTcarshipTax().getArr(0)
        .getPostCode());
    commonPersonDto.setTel(blProposal.getBLPrpTcarshipTax().getArr(0)
        .getPhoneNumber());
    commonPersonDto.setNationality(blProposal.getBLPrpTcarshipTax().getArr(0)
        .getCountryCode());
    // 纳税人信息对象

    TaxPayerDto taxPayerDto = new TaxPayerDto();
    taxPayerDto.setComputerCode("");
    taxPayerDto.setCompanyName(blProposal.getBLPrpTcarshipTax().getArr(0)
        .getCompanyName());
    taxPayerDto.setTaxPayerCode(blProposal.getBLPrpTcarshipTax().getArr(0)
        .getUnitCertiNo());
    taxPayerDto.setRegistionAddress(blProposal.getBLPrpTcarshipTax()
        .getArr(0).getRegisteredAddress());
    taxPayerDto.setTel(blProposal.getBLPrpTcarshipTax().getArr(0)
        .getPhoneNumber());
    // 业务详细信息对象
    TaxBusiDetailDto taxBusiDetailDto = new TaxBusiDetailDto();
    taxBusiDetailDto.setDealNo(dealNo);
    // A code that starts with "0" is cut to its second character, so "02" is sent as "2", while
    // "12" is sent whole. The code must have at least one character, and at least two when it
    // starts with "0", or substring throws.
    if ("0".equals(blProposal.getBLPrpTitemCar().getArr(0).getLicenseKindCode()
        .substring(0, 1)))
      taxBusiDetailDto.setLicenseType(blProposal.getBLPrpTitemCar().getArr(0)
          .getLicenseKindCode().substring(1, 2));
    else
      taxBusiDetailDto.setLicenseType(blProposal.getBLPrpTitemCar().getArr(0)
          .getLicenseKindCode());
    taxBusiDetailDto.setLicenseNo(blProposal.getBLPrpTitemCar().getArr(0)
        .getLicenseNo());
    taxBusiDetailDto.setWeight(blProposal.getBLPrpTcarshipTax().getArr(0)
        .getCompleteKerbMass());
    // The dashless enrol date goes to the registration-date field for "B01" and to the issue-date
    // field for "B02". The two checks are mutually exclusive.
    if ("B01".equals(no)) {
      taxBusiDetailDto.setEnrolDate_xczdjrq(enrolDate);
    }
    if ("B02".equals(no)) {
      taxBusiDetailDto.setEnrolDate_xczffrq(enrolDate);
    }
    taxBusiDetailDto.setVehicleType(blProposal.getBLPrpTcarshipTax().getArr(0)
        .getCarKindJG());
    taxBusiDetailDto.setEngineNo(blProposal.getBLPrpTitemCar().getArr(0)
        .getEngineNo());
    taxBusiDetailDto.setExhaust(blProposal.getBLPrpTitemCar().getArr(0)
        .getExhaustScale());
    // Policy number, abatement flag, voucher and the three tax amounts are sent as empty strings.
    taxBusiDetailDto.setPolicyNo(policyNo);
    taxBusiDetailDto.setTaxPaidFlag(taxPaidFlag);
    taxBusiDetailDto.setAbateFlag(abateFlag);
    taxBusiDetailDto.setTaxVoucher(taxVoucher);
    taxBusiDetailDto.setTaxThisPay(taxThisPay);
    taxBusiDetailDto.setTaxAfterPay(taxAfterPay);
    taxBusiDetailDto.setTaxDelayPay(taxDelayPay);
    // The transaction date is sent dashless, but the tax report date is passed through in whatever
    // form the record holds.
    taxBusiDetailDto.setTransDate(TransactionDate);
    taxBusiDetailDto.setTaxReportDate(PayTaxDate);
    taxBusiDetailDto.setTaxPaidFlag(taxPaidFlag);
    System.out.println("PayTaxDate==========" + PayTaxDate);
    taxBusiDetailDto.setTaxPaperNo(TaxNum);
    taxBusiDetailDto.setTaxPaperType(TaxNumType);
    // 嵌套对象
    // 车辆对象
    taxBusiDetailDto.setVehicleDto(vehicleDto);
    // 纳税人信息对象
    taxBusiDetailDto.setTaxPayerDto(taxPayerDto);
    // 普通车主信息对象
    taxBusiDetailDto.setCommonPersonDto(commonPersonDto);
    // 税查询请求对象
    TaxInsureQueryReqDto taxInsureQueryReqDto = new TaxInsureQueryReqDto();
    // Request type is the raw tax type such as "1", not the "B01" or "B02" code sent in the common
    // section.
    taxInsureQueryReqDto.setRequestType(taxType);
    taxInsureQueryReqDto.setComCode(comcode);
    taxInsureQueryReqDto.setCarOwnerType(carOwnerType);
    taxInsureQueryReqDto.setTaxCommonDto(taxCommonDto);
    taxInsureQueryReqDto.setTaxBusiHeadDto(taxBusiHeadDto);
    taxInsureQueryReqDto.setTaxBusiDetailDto(taxBusiDetailDto);

    return taxInsureQueryReqDto;
  }
}
