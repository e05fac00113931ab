/*
 * Turns proposal (BLProposal), policy (BLPolicy) and endorsement (BLEndorse) business objects into
 * the inputs of a motor premium calculation. One group of methods copies the first car, driver,
 * car-extension or traffic-record row into a Prem* schema; SZgetCalValue combines such schemas
 * into a PremCalValueSrcSchema, and SZgetCalValueUsed maps its codes onto the numeric factors of a
 * PremCalValueSchema, while getCalValueUsed does a similar mapping driven by an area-group string.
 * The other methods loop over item-kind lists to total premiums, benchmark premiums and amounts,
 * or to count rows, with T, C or P in the name picking the proposal, policy or endorsement list.
 * Many of the policy and endorsement totals skip item-kind rows whose flag starts with "B", and
 * several require a "1" at flag character index 4. The class holds no fields, so calls share no
 * state and need no set order.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.utility.string.ChgData;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpTrafficRecordSchema;

/**
 * Has no fields and no constructor of its own, so a plain new instance serves every method, and
 * each method works only from its arguments. Every method declares IndexOutOfBoundsException,
 * NullPointerException and Exception; some catch them inside and only print the stack trace, while
 * those without a try block pass failures on to the caller.
 */
public class PremCalCarSettleCI {

	/**
	 * 通过投保单标的 车辆信息 BL 类提取 车辆信息 Schema
	 * @param blProposal BLProposal
	 * @return PremPrpItemCarSchema
	 * @throws Exception
	 */
	public PremPrpItemCarSchema getPrpTitemCarSchema(BLProposal blProposal)
	throws IndexOutOfBoundsException, NullPointerException, Exception {
		// The schema is created before the try block so that it can be returned even when a read
		// fails; fields set before the failure keep their values and later ones stay as the new
		// schema holds them.
		PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
		try {
			// Every field comes from getArr(0), the first car row of the proposal; any further car
			// rows are not read.
			premPrpItemCarSchema.setProposalNo(blProposal.getBLPrpTitemCar().getArr(0).getProposalNo());
			premPrpItemCarSchema.setRiskCode( blProposal.getBLPrpTitemCar().getArr(0).getRiskCode());
			// Numeric fields are read as strings, passed through ChgData.chgStrZero and then
			// parsed, e.g. an item number "3" becomes 3; a value that still fails Integer.parseInt
			// or Double.parseDouble throws NumberFormatException, which the last catch prints,
			// ending the copy at that field.
			premPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getItemNo())));
			premPrpItemCarSchema.setInsuredTypeCode( blProposal.getBLPrpTitemCar().getArr(0).getInsuredTypeCode());
			premPrpItemCarSchema.setCarInsuredRelation( blProposal.getBLPrpTitemCar().getArr(0).getCarInsuredRelation());
			premPrpItemCarSchema.setCarOwner( blProposal.getBLPrpTitemCar().getArr(0).getCarOwner());
			premPrpItemCarSchema.setClauseType( blProposal.getBLPrpTitemCar().getArr(0).getClauseType());
			premPrpItemCarSchema.setAgreeDriverFlag( blProposal.getBLPrpTitemCar().getArr(0).getAgreeDriverFlag());
			premPrpItemCarSchema.setNewDeviceFlag( blProposal.getBLPrpTitemCar().getArr(0).getNewDeviceFlag());
			premPrpItemCarSchema.setCarPolicyno( blProposal.getBLPrpTitemCar().getArr(0).getCarPolicyno());
			premPrpItemCarSchema.setLicenseNo( blProposal.getBLPrpTitemCar().getArr(0).getLicenseNo());
			premPrpItemCarSchema.setLicenseColorCode( blProposal.getBLPrpTitemCar().getArr(0).getLicenseColorCode());
			// The car kind code is not copied as it stands: TransCodeCI.convertCarKind receives
			// the raw code together with the start date of the first main row, so this step also
			// depends on row 0 of the main list being readable.
			premPrpItemCarSchema.setCarKindCode(TransCodeCI.convertCarKind(
					blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode(),
					blProposal.getBLPrpTmain().getArr(0).getStartDate()));
			premPrpItemCarSchema.setHKFlag( blProposal.getBLPrpTitemCar().getArr(0).getHKFlag());
			premPrpItemCarSchema.setHKLicenseNo( blProposal.getBLPrpTitemCar().getArr(0).getHKLicenseNo());
			premPrpItemCarSchema.setEngineNo( blProposal.getBLPrpTitemCar().getArr(0).getEngineNo());
			premPrpItemCarSchema.setVINNo( blProposal.getBLPrpTitemCar().getArr(0).getVINNo());
			premPrpItemCarSchema.setFrameNo( blProposal.getBLPrpTitemCar().getArr(0).getFrameNo());
			premPrpItemCarSchema.setRunAreaCode( blProposal.getBLPrpTitemCar().getArr(0).getRunAreaCode());
			premPrpItemCarSchema.setRunAreaName( blProposal.getBLPrpTitemCar().getArr(0).getRunAreaName());
			premPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getRunMiles())));
			premPrpItemCarSchema.setEnrollDate( blProposal.getBLPrpTitemCar().getArr(0).getEnrollDate());
			premPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getUseYears())));
			premPrpItemCarSchema.setModelCode( blProposal.getBLPrpTitemCar().getArr(0).getModelCode());
			premPrpItemCarSchema.setBrandName( blProposal.getBLPrpTitemCar().getArr(0).getBrandName());
			premPrpItemCarSchema.setCountryNature( blProposal.getBLPrpTitemCar().getArr(0).getCountryNature());
			premPrpItemCarSchema.setCountryCode( blProposal.getBLPrpTitemCar().getArr(0).getCountryCode());
			// The use-nature code is likewise converted through TransCodeCI.convertCarUseNature
			// rather than copied.
			premPrpItemCarSchema.setUseNatureCode(TransCodeCI
					.convertCarUseNature(blProposal.getBLPrpTitemCar().getArr(
							0).getUseNatureCode()));
			premPrpItemCarSchema.setBusinessClassCode( blProposal.getBLPrpTitemCar().getArr(0).getBusinessClassCode());
			premPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));
			// SeatCountBak is filled from the same SeatCount source, so right after extraction
			// both fields hold the same number.
			premPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));
			premPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getTonCount())));
			// The M0 test reads the unconverted car kind code from the car row, not the value
			// produced by convertCarKind above, and matches M0 exactly, so other codes starting
			// with M take the else branch.
			if ("M0".equals(blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode())) {//摩托车
				// For M0 the exhaust scale is multiplied by 1000, e.g. a stored "0.15" becomes
				// 150.0; every other kind keeps the parsed value.
				premPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getExhaustScale()))*1000);
			} else {
				premPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getExhaustScale())));	
			}
			premPrpItemCarSchema.setColorCode( blProposal.getBLPrpTitemCar().getArr(0).getColorCode());
			premPrpItemCarSchema.setSafeDevice( blProposal.getBLPrpTitemCar().getArr(0).getSafeDevice());
			premPrpItemCarSchema.setParkSite( blProposal.getBLPrpTitemCar().getArr(0).getParkSite());
			premPrpItemCarSchema.setOwnerAddress( blProposal.getBLPrpTitemCar().getArr(0).getOwnerAddress());
			premPrpItemCarSchema.setOtherNature( blProposal.getBLPrpTitemCar().getArr(0).getOtherNature());
			premPrpItemCarSchema.setRateCode( blProposal.getBLPrpTitemCar().getArr(0).getRateCode());		
			premPrpItemCarSchema.setMakeDate( blProposal.getBLPrpTitemCar().getArr(0).getMakeDate());
			premPrpItemCarSchema.setCarUsage( blProposal.getBLPrpTitemCar().getArr(0).getCarUsage());
			premPrpItemCarSchema.setCurrency( blProposal.getBLPrpTitemCar().getArr(0).getCurrency());
			premPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getPurchasePrice())));
			premPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getActualValue())));
			premPrpItemCarSchema.setInvoiceNo( blProposal.getBLPrpTitemCar().getArr(0).getInvoiceNo());
			premPrpItemCarSchema.setCarLoanFlag( blProposal.getBLPrpTitemCar().getArr(0).getCarLoanFlag());
			premPrpItemCarSchema.setInsurerCode( blProposal.getBLPrpTitemCar().getArr(0).getInsurerCode());
			premPrpItemCarSchema.setLastInsurer( blProposal.getBLPrpTitemCar().getArr(0).getLastInsurer());
			premPrpItemCarSchema.setCarCheckStatus( blProposal.getBLPrpTitemCar().getArr(0).getCarCheckStatus());
			premPrpItemCarSchema.setCarChecker( blProposal.getBLPrpTitemCar().getArr(0).getCarChecker());
			premPrpItemCarSchema.setCarCheckTime( blProposal.getBLPrpTitemCar().getArr(0).getCarCheckTime());
			premPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getSpecialTreat())));
			premPrpItemCarSchema.setRelievingAreaCode( blProposal.getBLPrpTitemCar().getArr(0).getRelievingAreaCode());
			premPrpItemCarSchema.setAddonCount(Double.parseDouble(ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getAddonCount())));
			premPrpItemCarSchema.setCarDealerCode( blProposal.getBLPrpTitemCar().getArr(0).getCarDealerCode());
			premPrpItemCarSchema.setCarDealerName( blProposal.getBLPrpTitemCar().getArr(0).getCarDealerName());
			premPrpItemCarSchema.setRemark( blProposal.getBLPrpTitemCar().getArr(0).getRemark());
			premPrpItemCarSchema.setFlag( blProposal.getBLPrpTitemCar().getArr(0).getFlag());
			premPrpItemCarSchema.setLViolatedTimes( blProposal.getBLPrpTitemCar().getArr(0).getLViolatedTimes());
			premPrpItemCarSchema.setSViolatedTimes( blProposal.getBLPrpTitemCar().getArr(0).getSViolatedTimes());
		} catch (IndexOutOfBoundsException iobe) {
			// Each of the three catches only prints the stack trace; control then reaches the
			// return below with whatever fields had been set before the failing getter or parse.
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return premPrpItemCarSchema;
	}
	
	/**
	 * 通过保单标的 车辆信息 BL 类提取 车辆信息 Schema
	 * @param blPolicy BLPolicy
	 * @return PremPrpItemCarSchema
	 * @throws Exception
	 */
	public PremPrpItemCarSchema getPrpCitemCarSchema(BLPolicy blPolicy)
	throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Same field-by-field copy as getPrpTitemCarSchema, but from the policy's first car row
		// (getBLPrpCitemCar) and the policy main list, with the same parsing and the same
		// catch-and-return behaviour.
		PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
		try {
			premPrpItemCarSchema.setProposalNo(blPolicy.getBLPrpCitemCar().getArr(0).getProposalNo());
			premPrpItemCarSchema.setRiskCode( blPolicy.getBLPrpCitemCar().getArr(0).getRiskCode());
			premPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero( blPolicy.getBLPrpCitemCar().getArr(0).getItemNo())));
			premPrpItemCarSchema.setInsuredTypeCode( blPolicy.getBLPrpCitemCar().getArr(0).getInsuredTypeCode());
			premPrpItemCarSchema.setCarInsuredRelation( blPolicy.getBLPrpCitemCar().getArr(0).getCarInsuredRelation());
			premPrpItemCarSchema.setCarOwner( blPolicy.getBLPrpCitemCar().getArr(0).getCarOwner());
			premPrpItemCarSchema.setClauseType( blPolicy.getBLPrpCitemCar().getArr(0).getClauseType());
			premPrpItemCarSchema.setAgreeDriverFlag( blPolicy.getBLPrpCitemCar().getArr(0).getAgreeDriverFlag());
			premPrpItemCarSchema.setNewDeviceFlag( blPolicy.getBLPrpCitemCar().getArr(0).getNewDeviceFlag());
			premPrpItemCarSchema.setCarPolicyno( blPolicy.getBLPrpCitemCar().getArr(0).getCarPolicyno());
			premPrpItemCarSchema.setLicenseNo( blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo());
			premPrpItemCarSchema.setLicenseColorCode( blPolicy.getBLPrpCitemCar().getArr(0).getLicenseColorCode());
			// The start date passed to convertCarKind comes from the first policy main row,
			// getBLPrpCmain().getArr(0).
			premPrpItemCarSchema.setCarKindCode(TransCodeCI
					.convertCarKind(blPolicy.getBLPrpCitemCar().getArr(0)
							.getCarKindCode(), blPolicy.getBLPrpCmain().getArr(
							0).getStartDate()));
			premPrpItemCarSchema.setHKFlag( blPolicy.getBLPrpCitemCar().getArr(0).getHKFlag());
			premPrpItemCarSchema.setHKLicenseNo( blPolicy.getBLPrpCitemCar().getArr(0).getHKLicenseNo());
			premPrpItemCarSchema.setEngineNo( blPolicy.getBLPrpCitemCar().getArr(0).getEngineNo());
			premPrpItemCarSchema.setVINNo( blPolicy.getBLPrpCitemCar().getArr(0).getVINNo());
			premPrpItemCarSchema.setFrameNo( blPolicy.getBLPrpCitemCar().getArr(0).getFrameNo());
			premPrpItemCarSchema.setRunAreaCode( blPolicy.getBLPrpCitemCar().getArr(0).getRunAreaCode());
			premPrpItemCarSchema.setRunAreaName( blPolicy.getBLPrpCitemCar().getArr(0).getRunAreaName());
			premPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero( blPolicy.getBLPrpCitemCar().getArr(0).getRunMiles())));
			premPrpItemCarSchema.setEnrollDate( blPolicy.getBLPrpCitemCar().getArr(0).getEnrollDate());
			premPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero( blPolicy.getBLPrpCitemCar().getArr(0).getUseYears())));
			premPrpItemCarSchema.setModelCode( blPolicy.getBLPrpCitemCar().getArr(0).getModelCode());
			premPrpItemCarSchema.setBrandName( blPolicy.getBLPrpCitemCar().getArr(0).getBrandName());
			premPrpItemCarSchema.setCountryNature( blPolicy.getBLPrpCitemCar().getArr(0).getCountryNature());
			premPrpItemCarSchema.setCountryCode( blPolicy.getBLPrpCitemCar().getArr(0).getCountryCode());
			premPrpItemCarSchema.setUseNatureCode(TransCodeCI.convertCarUseNature(blPolicy.getBLPrpCitemCar().getArr(0).getUseNatureCode()));
			premPrpItemCarSchema.setBusinessClassCode( blPolicy.getBLPrpCitemCar().getArr(0).getBusinessClassCode());
			premPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getSeatCount())));
			premPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getSeatCount())));
			premPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getTonCount())));
			// As in the proposal version, only a raw car kind code of exactly M0 triggers the
			// factor of 1000 on the exhaust scale.
			if ("M0".equals(blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode())) {//摩托车
				premPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale()))*1000);
			} else {
				premPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale())));	
			}
			premPrpItemCarSchema.setColorCode( blPolicy.getBLPrpCitemCar().getArr(0).getColorCode());
			premPrpItemCarSchema.setSafeDevice( blPolicy.getBLPrpCitemCar().getArr(0).getSafeDevice());
			premPrpItemCarSchema.setParkSite( blPolicy.getBLPrpCitemCar().getArr(0).getParkSite());
			premPrpItemCarSchema.setOwnerAddress( blPolicy.getBLPrpCitemCar().getArr(0).getOwnerAddress());
			premPrpItemCarSchema.setOtherNature( blPolicy.getBLPrpCitemCar().getArr(0).getOtherNature());
			premPrpItemCarSchema.setRateCode( blPolicy.getBLPrpCitemCar().getArr(0).getRateCode());		
			premPrpItemCarSchema.setMakeDate( blPolicy.getBLPrpCitemCar().getArr(0).getMakeDate());
			premPrpItemCarSchema.setCarUsage( blPolicy.getBLPrpCitemCar().getArr(0).getCarUsage());
			premPrpItemCarSchema.setCurrency( blPolicy.getBLPrpCitemCar().getArr(0).getCurrency());
			premPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero( blPolicy.getBLPrpCitemCar().getArr(0).getPurchasePrice())));
			premPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero( blPolicy.getBLPrpCitemCar().getArr(0).getActualValue())));
			premPrpItemCarSchema.setInvoiceNo( blPolicy.getBLPrpCitemCar().getArr(0).getInvoiceNo());
			premPrpItemCarSchema.setCarLoanFlag( blPolicy.getBLPrpCitemCar().getArr(0).getCarLoanFlag());
			premPrpItemCarSchema.setInsurerCode( blPolicy.getBLPrpCitemCar().getArr(0).getInsurerCode());
			premPrpItemCarSchema.setLastInsurer( blPolicy.getBLPrpCitemCar().getArr(0).getLastInsurer());
			premPrpItemCarSchema.setCarCheckStatus( blPolicy.getBLPrpCitemCar().getArr(0).getCarCheckStatus());
			premPrpItemCarSchema.setCarChecker( blPolicy.getBLPrpCitemCar().getArr(0).getCarChecker());
			premPrpItemCarSchema.setCarCheckTime( blPolicy.getBLPrpCitemCar().getArr(0).getCarCheckTime());
			premPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero( blPolicy.getBLPrpCitemCar().getArr(0).getSpecialTreat())));
			premPrpItemCarSchema.setRelievingAreaCode( blPolicy.getBLPrpCitemCar().getArr(0).getRelievingAreaCode());
			premPrpItemCarSchema.setAddonCount(Double.parseDouble(ChgData.chgStrZero( blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount())));
			premPrpItemCarSchema.setCarDealerCode( blPolicy.getBLPrpCitemCar().getArr(0).getCarDealerCode());
			premPrpItemCarSchema.setCarDealerName( blPolicy.getBLPrpCitemCar().getArr(0).getCarDealerName());
			premPrpItemCarSchema.setRemark( blPolicy.getBLPrpCitemCar().getArr(0).getRemark());
			premPrpItemCarSchema.setFlag( blPolicy.getBLPrpCitemCar().getArr(0).getFlag());
			premPrpItemCarSchema.setLViolatedTimes( blPolicy.getBLPrpCitemCar().getArr(0).getLViolatedTimes());
			premPrpItemCarSchema.setSViolatedTimes( blPolicy.getBLPrpCitemCar().getArr(0).getSViolatedTimes());
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returned even after a caught failure, holding the fields set up to that point.
		return premPrpItemCarSchema;
	}

	/**
	 * 获取座位数
	 * @param iblProposal BLProposal
	 * @return double
	 * @throws Exception
	 */
	public double getTSeatCount(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Sums, as a double, the Quantity of every item-kind row whose kind code is D1; with no D1
		// row the result is 0. Example: two D1 rows with quantities "4" and "1" give 5.0.
		double dblSeatCount = 0;
		for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
			// There is no try block, so a row whose kind code is null or whose quantity will not
			// parse ends the method with an exception passed to the caller.
			if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")) {
				dblSeatCount += Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getQuantity()));
			}
		}
		return dblSeatCount;
	}
	
	/**
	 * 获取座位数
	 * @param iblPolicy BLPolicy
	 * @return double
	 * @throws Exception
	 */
	public double getCSeatCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy counterpart of getTSeatCount over getBLPrpCitemKind; it does not look at the
		// flag, so rows whose flag starts with "B" still count here.
		double dblSeatCount = 0;
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1")) {
				dblSeatCount += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getQuantity()));
			}
		}
		return dblSeatCount;
	}
	
	/**
	 * 获取主险保费计算结果 或主险基准保费
	 * @param iblProposal BLProposal
	 * @param strOption 主险保费计算结果取 P 主险基准保费取 B
	 * @return double
	 * @throws Exception
	 */
	public double getTPremiumM(BLProposal iblProposal, String strOption) throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Running total that both the normal return and the catch path hand back, so after a
		// caught failure the caller gets the sum of the rows processed before it.
		double dblPremiumM =0;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// A row counts only when its flag is longer than four characters and the character
				// at index 4 is "1"; the length test comes first so that substring(4, 5) is only
				// reached on a long enough flag. Example: flag "00001" qualifies, "0000" and
				// "00002" do not.
				if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length() > 4
						&& iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4, 5).equals("1")) {

					// strOption picks the field: "B" adds the benchmark premium parsed directly,
					// "P" adds the premium after ChgData.chgStrZero; any other option adds
					// nothing, so the method returns 0.
					if (strOption.equals("B"))
						dblPremiumM += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
					if (strOption.equals("P"))
						dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
				}
			}
			return dblPremiumM;
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dblPremiumM;
	}
	
	

  /**
  计算保单交强险完全价和基准价并返回
  */
  public double getCPremiumM(BLPolicy iblPolicy, String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // Policy version of getTPremiumM: a row must have a "1" at flag index 4 and a flag not
    // starting with "B", and both premium fields pass through ChgData.chgStrZero. There is no try
    // block, so parse and null failures reach the caller.
    double dblPremiumM = 0.00;
    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {

      // Example: with rows flagged "00001" (premium 300) and "B0001" (premium 200), option "P"
      // returns 300.0, because the second row starts with B.
      if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4
	      && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4, 5).equals("1")
	      && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0
          || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals(
              "B"))) {
        if (strOption.equals("B")) {
          dblPremiumM +=
              Double.parseDouble(ChgData.chgStrZero(iblPolicy.
              getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
        }
        if (strOption.equals("P")) {
          dblPremiumM +=
              Double.parseDouble(ChgData.chgStrZero(iblPolicy.
              getBLPrpCitemKind().getArr(i).getPremium()));
        }
      }
    }
    return dblPremiumM;
  }

  /**
  计算批单交强险完全价和基准价并返回
  */
  public double getPPremiumM(BLEndorse iblEndorse,
                             String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // Endorsement version of getCPremiumM, walking getBLPrpPitemKind with the same flag tests and
    // the same B and P option handling; exceptions propagate to the caller.
    double dblPremiumM = 0.00;
    for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
      if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4
          && iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4, 5).equals("1")	      
          &&	(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0
          || !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0, 1).
          equals("B"))) {
        if (strOption.equals("B")) {
          dblPremiumM +=
              Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().
              getArr(i).getBenchMarkPremium()));
        }
        if (strOption.equals("P")) {
          dblPremiumM +=
              Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().
              getArr(i).getPremium()));
        }
      }
    }
    return dblPremiumM;
  }

  /**
  计算投保单交强险基准价并返回
  */
  public double getTPremiumA(BLProposal iblProposal) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // Sums the benchmark premium of every row whose kind code is exactly A, with no flag check;
    // the benchmark string is parsed without ChgData.chgStrZero, and a parse failure is caught
    // below with the partial total returned.
    double dblPremiumA = 0.00;
    try {
      for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
        if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
            "A")) {
          dblPremiumA +=
              Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).
                                 getBenchMarkPremium());
        }
      }
      return dblPremiumA;
    }
    catch (IndexOutOfBoundsException iobe) {
      iobe.printStackTrace();
    }
    catch (NullPointerException npe) {
      npe.printStackTrace();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Reached only after a caught exception; it returns the benchmark total of the A rows read
    // before the failure.
    return dblPremiumA;
  }

  /**
  计算保单交强险基准价并返回
  */
  public double getCPremiumA(BLPolicy iblPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // Policy copy of getTPremiumA; unlike many policy totals in this class it counts A rows
    // whatever their flag.
    double dblPremiumA = 0.00;
    try {
      for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
        if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
          dblPremiumA +=
              Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).
                                 getBenchMarkPremium());
        }
      }
      return dblPremiumA;
    }
    catch (IndexOutOfBoundsException iobe) {
      iobe.printStackTrace();
    }
    catch (NullPointerException npe) {
      npe.printStackTrace();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return dblPremiumA;
  }

  /**
  计算投保单交强险保额并返回
  */
  public double getTAmountA(BLProposal iblProposal) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // Adds up the Amount of every A row of the proposal, parsed directly; e.g. rows of "50000" and
    // "10000" give 60000.0. On a caught failure the sum so far is returned.
    double dblAmountA = 0.00;
    try {
      for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
        if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
            "A")) {
          dblAmountA += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).
                                           getAmount());
        }
      }
      return dblAmountA;
    }
    catch (IndexOutOfBoundsException iobe) {
      iobe.printStackTrace();
    }
    catch (NullPointerException npe) {
      npe.printStackTrace();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return dblAmountA;
  }

  /**
  计算保单交强险保额并返回
  */
  public double getCAmountA(BLPolicy iblPolicy) throws IndexOutOfBoundsException,
      NullPointerException, Exception {
    // Policy twin of getTAmountA reading getBLPrpCitemKind; flags are not examined.
    double dblAmountA = 0.00;
    try {
      for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
        if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
          dblAmountA +=
              Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).
                                 getAmount());
        }
      }
      return dblAmountA;
    }
    catch (IndexOutOfBoundsException iobe) {
      iobe.printStackTrace();
    }
    catch (NullPointerException npe) {
      npe.printStackTrace();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return dblAmountA;
  }

  /**
  通过传入CPrpCitemKind (或PPrpCitemKind)和险别序号获取险别
  */
  public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld,
                                           String iStrItemKindNo) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // A new, empty schema is the fallback, so when no row matches the caller gets an empty schema
    // rather than null and has to compare its fields to see whether a row was found.
    PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
    for (int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
      // Rows are compared by item-kind number with equals; the first row whose number matches wins
      // and the loop stops, so later rows with the same number are not reached.
      if (iPrpCitemKindOld.getArr(i).getItemKindNo().equals(iStrItemKindNo)) {
        prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
        break;
      }
    }
    return prpCitemKindOldSchema;
  }

  /**
  通过传入CPrpCitemKind (或PPrpCitemKind)和险别代码获取险别
  */
  public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld,
                                           String iStrItemKindNo,
                                           String iKindCode) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // This overload selects by kind code: the first row whose kind code equals iKindCode is
    // returned, otherwise a new empty schema.
    PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
    for (int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
      if (iPrpCitemKindOld.getArr(i).getKindCode().equals(iKindCode)) {
        prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
        break;
      }
    }
    return prpCitemKindOldSchema;
  }

  /**
  计算投保单司机数
  */
  public int getTdriverCount(BLProposal iblProposal) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    int dbldriverCount = 0;
    // Counts every proposal driver row whatever its flag; getCdriverCount, by contrast, leaves out
    // rows flagged with a leading D.
    dbldriverCount = iblProposal.getBLPrpTcarDriver().getSize();
    return dbldriverCount;
  }

  /**
  计算保单司机数，标志以D开头的司机不计
  */
  public int getCdriverCount(BLPolicy iblPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // Example: flags "", "D1" and "1" give a count of 2, because only the row starting with D is
    // skipped; the empty flag is caught by the length test before substring(0, 1), so it is
    // counted without an index error.
    int dbldriverCount = 0;
    for (int i = 0; i < iblPolicy.getBLPrpCcarDriver().getSize(); i++) {
      if (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() == 0 ||
          (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() > 0 &&
           !iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0, 1).
           equals("D"))) {
        dbldriverCount++;
      }
    }
    return dbldriverCount;
  }

  /**
  投保单计算AB逻辑
  */
  public double getTABFlag(BLProposal iblProposal) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    double dblABflag = 0.00;
    // Two-character marker: index 0 becomes "1" when any A row exists and index 1 when any B row
    // exists; repeated rows of the same kind just set the same character again.
    StringBuffer sbFlag = new StringBuffer("00");
    for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
      if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
          "A")) {
        sbFlag.replace(0, 1, "1");
      }
      if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
          "B")) {
        sbFlag.replace(1, 2, "1");
      }
    }
    String strFlag = new String(sbFlag);
    // Result codes: both A and B ("11") give 1.0, B alone ("01") gives 2.0, and A alone ("10") or
    // neither ("00") give 0.0. SZgetCalValueUsed tests a dblABflag of 1 or 2 for the D3 and D4
    // kinds, the same values produced here.
    if (strFlag.equals("11")) {
      dblABflag = 1.00;
    }
    else if (strFlag.equals("01")) {
      dblABflag = 2.00;
    }
    else {
      dblABflag = 0.00;
    }
    return dblABflag;
  }

  /**
  保单计算AB逻辑
  */
  public double getCABFlag(BLPolicy iblPolicy) throws IndexOutOfBoundsException,
      NullPointerException, Exception {
    double dblABflag = 0.00;
    // Policy version of getTABFlag; a row marks A or B only if its flag is empty or does not begin
    // with "B", so a policy with an A row whose only B row is B-flagged yields 0.0, not 1.0.
    StringBuffer sbFlag = new StringBuffer("00");
    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
       if (iblPolicy.getBLPrpCitemKind()
        .getArr(i).getKindCode().equals("A") &&
                           (iblPolicy.getBLPrpCitemKind().getArr(i).
                                 getFlag().length() == 0 ||
                                (!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B")))) {
        sbFlag.replace(0, 1, "1");
      }
      if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") &&
          (iblPolicy.getBLPrpCitemKind().getArr(i).
            getFlag().length() == 0 ||
             (!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B")))) {
        sbFlag.replace(1, 2, "1");
      }
    }
    String strFlag = new String(sbFlag);
    if (strFlag.equals("11")) {
      dblABflag = 1.00;
    }
    else if (strFlag.equals("01")) {
      dblABflag = 2.00;
    }
    else {
      dblABflag = 0.00;
    }
    return dblABflag;
  }

  /**
  计算投保单附加险和附加1条车损的条数并返回
  */
  public double getTaddiCount(BLProposal iblProposal) throws IndexOutOfBoundsException,
      NullPointerException, Exception {
    // Returns a count, as a double, of the rows whose kind code is none of A, B, D1, M1 or M, plus
    // 1 when at least one D1 row exists.
    double dblAddiCount = 0.00;
    double dbld1Count = 0.00;
    for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
      if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")
          && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
              "B") &&
          !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
              "D1") &&
          !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
              "M1") &&
          !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M")) {
        dblAddiCount += 1.00;
      }
    }
    // The D1 loop breaks at the first match, so any number of D1 rows adds exactly 1. Example:
    // kinds A, B, D1, D1, G and L give 2 from the first loop plus 1 here, 3.0.
    for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
      if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")) {
        dbld1Count += 1.00;
        break;
      }
    }
    dblAddiCount += dbld1Count;
    return dblAddiCount;
  }

  /**
  计算保单附加险和附加1条车损的条数并返回
  */
  public double getCaddiCount(BLPolicy iblPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    double dblAddiCount = 0.00; //除A、B、D1、M1、M外的险种条数
    double dbld1Count = 0.00; //存在D1险种时计1条


    // Same exclusion list as getTaddiCount, and a row whose flag begins with "B" is not counted
    // even when its kind code would qualify.
    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")
          && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") &&
          !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1") &&
          !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M1") &&
          !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M") &&
          (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().
           length() == 0 ||
           !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
           equals("B"))) {
    	  dblAddiCount += 1.00;
      }
    }


    // Only a D1 row whose flag is empty or does not start with "B" sets the one-off D1 count, so a
    // policy whose only D1 row is B-flagged adds nothing here.
    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1") &&
          (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
           !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
           equals("B"))) {
        dbld1Count += 1.00;
        break;
      }
    }
    dblAddiCount += dbld1Count;
    return dblAddiCount;
  }

  /**
  取司机违章次数与车辆违章次数中的较大值并分档返回，均无违章时返回1
  */
  public double getTpeccancy(BLProposal blProposal) throws
      IndexOutOfBoundsException,
      NullPointerException, Exception {
    // dblPeccancy first holds the first driver's Peccancy, then, after the comparison below, the
    // larger of that and the car value, and finally the banded result.
    double dblPeccancy = 0.00;
    double carPeccancy = 0.00;
    // The driver value is read only when the driver list is non-empty; with no drivers it stays 0
    // and only the car value matters.
    if (blProposal.getBLPrpTcarDriver().getSize() > 0) {
      dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.
          getBLPrpTcarDriver().getArr(0).
          getPeccancy()));
    }
    // The vehicle-side count is the first car row's AddonCount; unlike the driver read it has no
    // size check, and the method has no try block, so a failure here goes to the caller.
    carPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.
        getBLPrpTitemCar().getArr(0).
        getAddonCount()));
    // If either count is positive, the larger is banded: (0, 2] becomes 0, (3, 5] becomes 4 and
    // above 5 becomes 6; a maximum in (2, 3], e.g. 3, matches no band and is returned as it is.
    if (carPeccancy > 0.00 || dblPeccancy > 0.00) {
      if (carPeccancy > dblPeccancy) {
        dblPeccancy = carPeccancy;
      }
      if (dblPeccancy > 0.00 && dblPeccancy <= 2.00) {
        dblPeccancy = 0.00;
      }
      else if (dblPeccancy > 3.00 && dblPeccancy <= 5.00) {
        dblPeccancy = 4.00;
      }
      else if (dblPeccancy > 5.00) {
        dblPeccancy = 6.00;
      }
    }
    else {
      // Both counts at zero or below give 1.0, which sets this case apart from the 0.0 band used
      // for one or two.
      dblPeccancy = 1.00;
    }
    return dblPeccancy;
  }

  /**
  取保单司机违章次数与车辆违章次数中的较大值并分档返回，均无违章时返回1
  */
  public double getCpeccancy(BLPolicy blPolicy) throws IndexOutOfBoundsException,
      NullPointerException, Exception {
    double dblPeccancy = 0.00;
    double carPeccancy = 0.00;
    // Policy version: the first driver row is used only when its flag is empty or does not start
    // with "D", the same rule getCdriverCount applies; when the first driver is D-flagged no later
    // driver is tried and the driver value stays 0.
    if (blPolicy.getBLPrpCcarDriver().getSize() > 0 && (blPolicy.getBLPrpCcarDriver().getArr(0).
        getFlag().length() == 0 ||
        !blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().substring(0, 1).equals(
            "D"))) {
      dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.
          getBLPrpCcarDriver().getArr(0).
          getPeccancy()));
    }
    // The car count comes from the first policy car row's AddonCount, then the same banding as
    // getTpeccancy applies; e.g. driver 1 and car 4 give a maximum of 4, which falls in (3, 5] and
    // returns 4.0.
    carPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.
        getBLPrpCitemCar().getArr(0).
        getAddonCount()));
    if (carPeccancy > 0.00 || dblPeccancy > 0.00) {
      if (carPeccancy > dblPeccancy) {
        dblPeccancy = carPeccancy;
      }
      if (dblPeccancy > 0.00 && dblPeccancy <= 2.00) {
        dblPeccancy = 0.00;
      }
      else if (dblPeccancy > 3.00 && dblPeccancy <= 5.00) {
        dblPeccancy = 4.00;
      }
      else if (dblPeccancy > 5.00) {
        dblPeccancy = 6.00;
      }
    }
    else {
      dblPeccancy = 1.00;
    }
    return dblPeccancy;
  }
    /**
     * 描述：由源数据构造保费计算因子PremCalValueSchema
     */
    private PremCalValueSchema getCalValueUsed(PremCalValueSrcSchema
                                               premCalValueSrcSchema, String AreaGroup)throws IndexOutOfBoundsException,
        NullPointerException, Exception
    {
        // Builds factors from a PremCalValueSrcSchema and an area-group string in which each
        // character position belongs to one kind code; the target schema is created before the try
        // so the catch path still returns it.
        PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
        // AreaGroup is trimmed outside the try block, so a null AreaGroup raises a
        // NullPointerException that reaches the caller instead of being printed.
        AreaGroup = AreaGroup.trim();
    	// Holds the one-character area-group letter chosen for this kind; it stays empty when the
    	// kind code is not in the chain below.
    	String AreaGroupKind="";
        try
        {
            premCalValueSchema.setClauseType(premCalValueSrcSchema.
                                             getClauseType());
            //条款版本：2000版条款为1，其余为2
            if (premCalValueSrcSchema.getClauseVer().equals("2000"))
            {
                premCalValueSchema.setClauseVer(1.0);
            }
            else
            {
                premCalValueSchema.setClauseVer(2.0);
            }
            //按险别取地区分组串中对应位置的分组代码
      		if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("M") && (premCalValueSrcSchema.getKindCode()
								.equals("A") || premCalValueSrcSchema.getKindCode()
								.equals("B")))
				AreaGroupKind=AreaGroup.substring(18,19);
			else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("J") && (premCalValueSrcSchema.getKindCode()
					.equals("A") || premCalValueSrcSchema.getKindCode()
					.equals("B")))
					AreaGroupKind=AreaGroup.substring(19,20);
			else if (premCalValueSrcSchema.getKindCode().equals("A") ||
					premCalValueSrcSchema.getKindCode().equals("Q"))
					AreaGroupKind=AreaGroup.substring(0,1);
			else if (premCalValueSrcSchema.getKindCode().equals("B"))
					AreaGroupKind=AreaGroup.substring(1,2);
			else if (premCalValueSrcSchema.getKindCode().equals("D1"))
					AreaGroupKind=AreaGroup.substring(2,3);
			else if (premCalValueSrcSchema.getKindCode().equals("D2"))
					AreaGroupKind=AreaGroup.substring(3,4);
			else if (premCalValueSrcSchema.getKindCode().equals("D3"))
					AreaGroupKind=AreaGroup.substring(4,5);
			else if (premCalValueSrcSchema.getKindCode().equals("E"))
					AreaGroupKind=AreaGroup.substring(5,6);
			else if (premCalValueSrcSchema.getKindCode().equals("F"))
					AreaGroupKind=AreaGroup.substring(6,7);
			else if (premCalValueSrcSchema.getKindCode().equals("G"))
					AreaGroupKind=AreaGroup.substring(7,8);
			else if (premCalValueSrcSchema.getKindCode().equals("H"))
					AreaGroupKind=AreaGroup.substring(8,9);
			else if (premCalValueSrcSchema.getKindCode().equals("J"))
					AreaGroupKind=AreaGroup.substring(9,10);
			else if (premCalValueSrcSchema.getKindCode().equals("K1"))
					AreaGroupKind=AreaGroup.substring(10,11);
			else if (premCalValueSrcSchema.getKindCode().equals("K2"))
					AreaGroupKind=AreaGroup.substring(11,12);
			else if (premCalValueSrcSchema.getKindCode().equals("L"))
					AreaGroupKind=AreaGroup.substring(12,13);
			else if (premCalValueSrcSchema.getKindCode().equals("M"))
					AreaGroupKind=AreaGroup.substring(13,14);	
			else if (premCalValueSrcSchema.getKindCode().equals("T"))
					AreaGroupKind=AreaGroup.substring(14,15);
			else if (premCalValueSrcSchema.getKindCode().equals("W"))
					AreaGroupKind=AreaGroup.substring(15,16);
			else if (premCalValueSrcSchema.getKindCode().equals("X"))
					AreaGroupKind=AreaGroup.substring(16,17);
			else if (premCalValueSrcSchema.getKindCode().equals("Z"))
					AreaGroupKind=AreaGroup.substring(17,18);
			else if (premCalValueSrcSchema.getKindCode().equals("R"))
					AreaGroupKind=AreaGroup.substring(20,21);
			else if (premCalValueSrcSchema.getKindCode().equals("S"))
				AreaGroupKind=AreaGroup.substring(21,22);
			else if (premCalValueSrcSchema.getKindCode().equals("U"))
				AreaGroupKind=AreaGroup.substring(22,23);
			else if (premCalValueSrcSchema.getKindCode().equals("V"))
				AreaGroupKind=AreaGroup.substring(23,24);
			else if (premCalValueSrcSchema.getKindCode().equals("M1"))
					AreaGroupKind=AreaGroup.substring(24,25);
			else if (premCalValueSrcSchema.getKindCode().equals("N1"))
					AreaGroupKind=AreaGroup.substring(25,26);
			// The chain above reads one character of the trimmed AreaGroup: car kinds starting
			// with M or J use index 18 or 19 for kinds A and B, ahead of the per-kind positions 0
			// to 17 and 20 to 25, with A and Q sharing index 0. Example: kind D2 on an A-series
			// car reads index 3. A string too short for the index throws
			// StringIndexOutOfBoundsException, caught below as IndexOutOfBoundsException; an
			// unlisted kind leaves the letter empty, and here it falls back to D.
			if(AreaGroupKind == null || AreaGroupKind.length() == 0){
				AreaGroupKind = "D";
			}
            //F21条款的A险（M、J类车除外）地区分组固定为C
            if(premCalValueSrcSchema.getClauseType().equals("F21") && premCalValueSrcSchema.getKindCode().equals("A") && (!premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("M") && !premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("J")))
            		AreaGroupKind = "C";
            // The F21 override above runs after the empty-to-D fallback, so F21 A-kind rows on
            // cars not starting with M or J always end with letter C. Letters then map to A 1.0, B
            // 2.0, C 3.0, D 4.0, Z 5.0, E 6.0 and F 7.0; any other character is treated like D,
            // 4.0.
            if(AreaGroupKind.equals("A"))
            	premCalValueSchema.setAreaGroup(1.0);
            else if(AreaGroupKind.equals("B"))
            	premCalValueSchema.setAreaGroup(2.0);
            else if(AreaGroupKind.equals("C"))
            	premCalValueSchema.setAreaGroup(3.0);
            else if(AreaGroupKind.equals("D"))
            	premCalValueSchema.setAreaGroup(4.0);
            else if(AreaGroupKind.equals("E"))
            	premCalValueSchema.setAreaGroup(6.0);
            else if(AreaGroupKind.equals("F"))
            	premCalValueSchema.setAreaGroup(7.0);
            else if(AreaGroupKind.equals("Z"))
            	premCalValueSchema.setAreaGroup(5.0);
            else   
            	premCalValueSchema.setAreaGroup(4.0);//默认D
            
            premCalValueSchema.setRiskCode(premCalValueSrcSchema.
                                           getRiskCode());
            //险别代码转为数值
            if (premCalValueSrcSchema.getKindCode().equals("A"))
            {
            	   // A is 1.0 and the rest follow this table; G is 3.0 and Q jumps to 28.0. A kind
            	   // code absent from every branch, for example D3, leaves the kind factor as the
            	   // new schema holds it.
            	   premCalValueSchema.setKindCode(1.0);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("B"))
            {
                premCalValueSchema.setKindCode(2.0);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("G"))
            {
                premCalValueSchema.setKindCode(3.0);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("D1"))
            {
               premCalValueSchema.setKindCode(4.0);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("D2"))
            {
                premCalValueSchema.setKindCode(5.0);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("F"))
            {
                premCalValueSchema.setKindCode(6.0);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("M"))
            {
                premCalValueSchema.setKindCode(7.0);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("W"))
            {
                premCalValueSchema.setKindCode(8.0);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("T"))
            {
                premCalValueSchema.setKindCode(9.0);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("E"))
            {
                premCalValueSchema.setKindCode(10.0);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("J"))
            {
                premCalValueSchema.setKindCode(11.0);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("H"))
            {
                premCalValueSchema.setKindCode(12.0);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("Z"))
			{
			    premCalValueSchema.setKindCode(13.0);
			}
            else if (premCalValueSrcSchema.getKindCode().equals("X"))
			{
			    premCalValueSchema.setKindCode(14.0);
			}
            else if (premCalValueSrcSchema.getKindCode().equals("L"))
			{
			    premCalValueSchema.setKindCode(15.0);
			}
            else if (premCalValueSrcSchema.getKindCode().equals("K1"))
            {
                premCalValueSchema.setKindCode(16.0);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("K2"))
            {
                premCalValueSchema.setKindCode(17.0);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("Q"))
			{
			    premCalValueSchema.setKindCode(28.0);
			}
            // From here the checks are plain ifs instead of else-ifs; since each compares the same
            // kind code to a different literal, at most one of them sets the factor.
            if (premCalValueSrcSchema.getKindCode().equals("R"))
			{
			    premCalValueSchema.setKindCode(24.0);
			}
            if (premCalValueSrcSchema.getKindCode().equals("V"))
			{
			    premCalValueSchema.setKindCode(27.0);
			}
            if (premCalValueSrcSchema.getKindCode().equals("S"))
			{
			    premCalValueSchema.setKindCode(25.0);
			}
            if (premCalValueSrcSchema.getKindCode().equals("U"))
			{
			    premCalValueSchema.setKindCode(26.0);
			}
            if (premCalValueSrcSchema.getKindCode().equals("M1"))
			{
			    premCalValueSchema.setKindCode(29.0);
			}
            if (premCalValueSrcSchema.getKindCode().equals("N1"))
			{
			    premCalValueSchema.setKindCode(30.0);
			}
            premCalValueSchema.setItemKindNo(premCalValueSrcSchema.
                                             getItemKindNo());
            //车辆使用性质代码转为数值
            if (premCalValueSrcSchema.getUseNatureCode().equals("85"))
            {
            	// Use-nature codes map 85 to 1, 84 to 2, 86 to 3, 89 to 4, 87 and 88 both to 5, 90
            	// to 6 and 91 to 7; any other code leaves the factor unset.
            	premCalValueSchema.setUseNatureCode(1.0);
            }
            else if (premCalValueSrcSchema.getUseNatureCode().equals("84"))
            {
            	premCalValueSchema.setUseNatureCode(2.0);
            }
            else if (premCalValueSrcSchema.getUseNatureCode().equals("86"))
            {
            	premCalValueSchema.setUseNatureCode(3.0);
            }
            else if (premCalValueSrcSchema.getUseNatureCode().equals("89"))
            {
            	premCalValueSchema.setUseNatureCode(4.0);
            }
            else if (premCalValueSrcSchema.getUseNatureCode().equals("87"))
            {
            	premCalValueSchema.setUseNatureCode(5.0);
            }
            else if (premCalValueSrcSchema.getUseNatureCode().equals("90"))
            {
            	premCalValueSchema.setUseNatureCode(6.0);
            }
            else if (premCalValueSrcSchema.getUseNatureCode().equals("88"))
            {
            	premCalValueSchema.setUseNatureCode(5.0);
            }
            else if (premCalValueSrcSchema.getUseNatureCode().equals("91"))
            {
            	premCalValueSchema.setUseNatureCode(7.0);
            }
            //根据车辆种类确定费率车辆种类
            if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("T"))
            {
                // Car kinds starting with T split three ways: T0 to T9 and TT give 6.0, TP and TQ
                // give 2.0, and every other T code gives 7.0. Example: TP is outside the T0–TT
                // list, then passes the TP check in the inner if and gets 2.0.
                if (!premCalValueSrcSchema.getCarKindCode().equals("T1")
                    && !premCalValueSrcSchema.getCarKindCode().equals("T2")
                    && !premCalValueSrcSchema.getCarKindCode().equals("T3")
                    && !premCalValueSrcSchema.getCarKindCode().equals("T4")
                    && !premCalValueSrcSchema.getCarKindCode().equals("T5")
                    && !premCalValueSrcSchema.getCarKindCode().equals("T6")
                    && !premCalValueSrcSchema.getCarKindCode().equals("T7")
                    && !premCalValueSrcSchema.getCarKindCode().equals("T8")
                    && !premCalValueSrcSchema.getCarKindCode().equals("T9")
                    && !premCalValueSrcSchema.getCarKindCode().equals("T0")
                    && !premCalValueSrcSchema.getCarKindCode().equals("TT")
                    )
                {
				   if (!premCalValueSrcSchema.getCarKindCode().equals("TP")&&
					    !premCalValueSrcSchema.getCarKindCode().equals("TQ")){
                       premCalValueSchema.setCarKindCode(7.0);
				   }
				   else
				       premCalValueSchema.setCarKindCode(2.0);
                }
                else
                {
                    premCalValueSchema.setCarKindCode(6.0);
                }
            }
            else
            {
                // Other first letters: A 1.0, H 2.0, L 3.0, M 4.0, J 5.0, and G and N both 2.0,
                // the same value as H; any other first letter leaves the factor unset, and an
                // empty car kind code makes substring(0, 1) throw, caught below.
                if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("A"))
                {
                    premCalValueSchema.setCarKindCode(1.0);
                }
                else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("H"))
                {
                    premCalValueSchema.setCarKindCode(2.0);
                }
                else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("L"))
                {
                    premCalValueSchema.setCarKindCode(3.0);
                }
                else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("M"))
                {                
                	premCalValueSchema.setCarKindCode(4.0);
                }
                else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("J"))
                {                
                	premCalValueSchema.setCarKindCode(5.0);
                }                
                else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("G"))
                {                
                	premCalValueSchema.setCarKindCode(2.0);
                }
                else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("N"))
                {                
                	premCalValueSchema.setCarKindCode(2.0);
                }
            }
            //被保险人性质
            if (premCalValueSrcSchema.getInsuredType().equals("1"))
            {
            	// Insured types "1" and "2" become 1.0 and 2.0; other values set nothing.
            	premCalValueSchema.setInsuredType(1.0);
            }
            else if (premCalValueSrcSchema.getInsuredType().equals("2"))
            {
            	premCalValueSchema.setInsuredType(2.0);
            }
            //业务来源
            if ((premCalValueSrcSchema.getBusinessSort().equals("16"))
                || (premCalValueSrcSchema.getBusinessSort().equals("61"))
                || (premCalValueSrcSchema.getBusinessSort().equals("62"))
                || (premCalValueSrcSchema.getBusinessSort().equals("48"))
                || (premCalValueSrcSchema.getBusinessSort().equals("15"))   
                || (premCalValueSrcSchema.getBusinessSort().equals("PA"))
                || (premCalValueSrcSchema.getBusinessSort().equals("PB"))
                || (premCalValueSrcSchema.getBusinessSort().equals("ZY")))
            {
                // The listed business sorts give 1.0. Example: "16" gives 1.0, while "57" fails
                // the second test and reaches the final else, which also sets 2.0.
                premCalValueSchema.setBusinessSort(1.0);
            }
            else if ((!premCalValueSrcSchema.getBusinessSort().equals("57"))
                     && (!premCalValueSrcSchema.getBusinessSort().equals("58"))
                     && (!premCalValueSrcSchema.getBusinessSort().equals("59"))
                     && (!premCalValueSrcSchema.getBusinessSort().equals("60"))
                     && (!premCalValueSrcSchema.getBusinessSort().equals("99"))
                     && (!premCalValueSrcSchema.getBusinessSort().equals(""))
                     && (!premCalValueSrcSchema.getBusinessSort().equals("PC"))
                     && (!premCalValueSrcSchema.getBusinessSort().equals("PD"))
                     && (!premCalValueSrcSchema.getBusinessSort().equals("PE"))
                     && (!premCalValueSrcSchema.getBusinessSort().equals("ZZ")))
            {
                premCalValueSchema.setBusinessSort(2.0);
            }
            else
            {
                premCalValueSchema.setBusinessSort(2.0); //默认另一类业务
            }
            // Seat count starts as the source value; the two checks below may lower it to 20.0.
            premCalValueSchema.setSeatCount(premCalValueSrcSchema.
                                            getSeatCount());
            //大型客车按20座算
            if (premCalValueSrcSchema.getKindCode().equals("A")
                && premCalValueSrcSchema.getPurchasePrice() < 200000
                && premCalValueSrcSchema.getSeatCount() >= 36
                && premCalValueSrcSchema.getCarKindCode().equals("A0")
                && (premCalValueSrcSchema.getUseNatureCode().equals("86")
                || premCalValueSrcSchema.getUseNatureCode().equals("87")
                || premCalValueSrcSchema.getUseNatureCode().equals("88")
                || premCalValueSrcSchema.getUseNatureCode().equals("89")
                || premCalValueSrcSchema.getUseNatureCode().equals("90")))
            {
                // Applies only when all of these hold: kind A, source price below 200000, at least
                // 36 seats, car kind exactly A0, and use nature 86 to 90. Example: a 40-seat A0
                // with use 86 and price 180000 is rated as 20 seats.
                premCalValueSchema.setSeatCount(20.0);
            }
            //座位数超过20的按20座算
            if (((premCalValueSrcSchema.getKindCode().equals("F")) ||
                 (premCalValueSrcSchema.getKindCode().equals("G")) ||
                 (premCalValueSrcSchema.getKindCode().equals("B") &&
                  premCalValueSrcSchema.getUseNatureCode().equals("84")) ||
                 (premCalValueSrcSchema.getKindCode().equals("A") &&
                  premCalValueSrcSchema.getUseNatureCode().equals("84")))
                && (premCalValueSrcSchema.getSeatCount() > 20))
            {
                // Covers kinds F and G for any use nature, and A or B only with use nature 84; a
                // 25-seat F row becomes 20.0, while a 25-seat A row with use 86 keeps 25.
                premCalValueSchema.setSeatCount(20.0);
            }
            premCalValueSchema.setTonCount(premCalValueSrcSchema.
                                           getTonCount());

            //G类车投保B险时吨位按1900计
            if (premCalValueSrcSchema.getKindCode().equals("B") &&
			    premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("G")
				)
                premCalValueSchema.setTonCount(1900.0);

            premCalValueSchema.setExhaustScale(premCalValueSrcSchema.
                                               getExhaustScale());
            // Every car kind starting with M has its exhaust scale multiplied by 1000 here, e.g.
            // 0.25 becomes 250.0.
            if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("M"))
            {
              premCalValueSchema.setExhaustScale(
                          premCalValueSrcSchema.getExhaustScale() * 1000);
            }

            premCalValueSchema.setUseYears(premCalValueSrcSchema.
                                           getUseYears());
            //使用年限超过7年的按7年算
            if (((((premCalValueSrcSchema.getKindCode().equals("A"))||
                  (premCalValueSrcSchema.getKindCode().equals("B"))) &&
                 (premCalValueSrcSchema.getUseNatureCode().equals("86")||
                  premCalValueSrcSchema.getUseNatureCode().equals("87")||
                  premCalValueSrcSchema.getUseNatureCode().equals("88")||
                  premCalValueSrcSchema.getUseNatureCode().equals("89")||
                  premCalValueSrcSchema.getUseNatureCode().equals("90")||
                  premCalValueSrcSchema.getUseNatureCode().equals("91")) &&
                  !premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("T"))||
                  (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("H"))||
                  (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("N"))||
                  (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("G"))||
                  (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("L") &&
                   !premCalValueSrcSchema.getUseNatureCode().equals("85")))

                && premCalValueSrcSchema.getUseYears() > 7)
            {
                // The cap to 7 needs more than 7 years plus one of: kind A or B with use nature 86
                // to 91 on a car kind not starting with T; a car kind starting with H, N or G
                // under any kind; or a car kind starting with L with use nature other than 85.
                // Example: an H-series car with 10 years under kind G is capped at 7.0.
                premCalValueSchema.setUseYears(7.0);
            }

            //交费形式
            if ((premCalValueSrcSchema.getModeCode()!=null) && (premCalValueSrcSchema.getModeCode().length()!=0))
            {
                // Mode code is mapped only when present: for kind S the whole code must be exactly
                // "1", "2" or "3" (giving 5.0, 6.0, 7.0); for other kinds only the first character
                // counts, so "1x" gives 1.0 and "2x" 2.0, and any other start leaves the factor
                // unset.
                if (premCalValueSrcSchema.getKindCode().equals("S"))
                {
                    if (premCalValueSrcSchema.getModeCode().equals("1"))
                		premCalValueSchema.setModeCode(5.0);
                    if (premCalValueSrcSchema.getModeCode().equals("2"))
                		premCalValueSchema.setModeCode(6.0);
                    if (premCalValueSrcSchema.getModeCode().equals("3"))
                		premCalValueSchema.setModeCode(7.0);
                }
                else if (premCalValueSrcSchema.getModeCode().substring(0,1).equals("1"))
                	premCalValueSchema.setModeCode(1.0);
                else if (premCalValueSrcSchema.getModeCode().substring(0,1).equals("2"))
                	premCalValueSchema.setModeCode(2.0);
            }

	        //购置价落在整档下50元以内的，计算时先减50
	            if (premCalValueSrcSchema.getPurchasePrice() >= 49950.0
	               && premCalValueSrcSchema.getPurchasePrice() <  50000)
                {
                   // These bands change the source schema passed in, not just the result: a price
                   // within 50 below one of the listed steps (50000 up to 2500000, and 50000000)
                   // drops by 50, so later tests in this method and the caller's source object see
                   // the reduced price. Example: 99980 becomes 99930.
                   premCalValueSrcSchema.setPurchasePrice(
                   premCalValueSrcSchema.getPurchasePrice() - 50);
                }
                else if (premCalValueSrcSchema.getPurchasePrice() >= 99950.0
	                    && premCalValueSrcSchema.getPurchasePrice() <  100000)
                {
                   premCalValueSrcSchema.setPurchasePrice(
                   premCalValueSrcSchema.getPurchasePrice() - 50);

                }
                else if (premCalValueSrcSchema.getPurchasePrice() >= 149950.0
                        && premCalValueSrcSchema.getPurchasePrice() <  150000)
	            {
	               premCalValueSrcSchema.setPurchasePrice(
	               premCalValueSrcSchema.getPurchasePrice() - 50);
	            }
                else if (premCalValueSrcSchema.getPurchasePrice() >= 199950.0
                        && premCalValueSrcSchema.getPurchasePrice() <  200000)
	            {
	               premCalValueSrcSchema.setPurchasePrice(
	               premCalValueSrcSchema.getPurchasePrice() - 50);
	            }
            	else if (premCalValueSrcSchema.getPurchasePrice() >= 299950.0
            			&& premCalValueSrcSchema.getPurchasePrice() <  300000)
                 {
                     premCalValueSrcSchema.setPurchasePrice(
              		premCalValueSrcSchema.getPurchasePrice() - 50);
	            }
            	else if (premCalValueSrcSchema.getPurchasePrice() >= 499950.0
            			&& premCalValueSrcSchema.getPurchasePrice() <  500000)
                 {
                     premCalValueSrcSchema.setPurchasePrice(
              		premCalValueSrcSchema.getPurchasePrice() - 50);
                 }
                 else if (premCalValueSrcSchema.getPurchasePrice() >= 999950.0
     	                    && premCalValueSrcSchema.getPurchasePrice() <  1000000)
	            {
	                    premCalValueSrcSchema.setPurchasePrice(
	                    	premCalValueSrcSchema.getPurchasePrice() - 50);
	            }
                 else if (premCalValueSrcSchema.getPurchasePrice() >= 1499950.0
	                    && premCalValueSrcSchema.getPurchasePrice() <  1500000)
	            {
	                    premCalValueSrcSchema.setPurchasePrice(
	                    	premCalValueSrcSchema.getPurchasePrice() - 50);
	            }
	            else if (premCalValueSrcSchema.getPurchasePrice() >= 1999950.0
	               && premCalValueSrcSchema.getPurchasePrice() <  2000000)
	            {
	                   premCalValueSrcSchema.setPurchasePrice(
	                   premCalValueSrcSchema.getPurchasePrice() - 50);
	            }
	            else if (premCalValueSrcSchema.getPurchasePrice() >= 2499950.0
		               && premCalValueSrcSchema.getPurchasePrice() <  2500000)
	            {
	                   premCalValueSrcSchema.setPurchasePrice(
	                   premCalValueSrcSchema.getPurchasePrice() - 50);
	            }	            
	            else if (premCalValueSrcSchema.getPurchasePrice() >= 49999950.0
	  	               && premCalValueSrcSchema.getPurchasePrice() <  50000000)
	           {
	                   premCalValueSrcSchema.setPurchasePrice(
	                   premCalValueSrcSchema.getPurchasePrice() - 50);
	           }
                // The price factor is in units of 10000, e.g. 99930 becomes 9.993; the rules below
                // may replace it.
                premCalValueSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice() / 10000.0);

            //L、A险购置价超过50万的按50(万)算
            if (((premCalValueSrcSchema.getKindCode().equals("L")) ||
                 (premCalValueSrcSchema.getKindCode().equals("A"))) &&
                premCalValueSrcSchema.getPurchasePrice() > 500000 &&
                ((!premCalValueSrcSchema.getKindCode().equals("A")) ||
                 (!premCalValueSrcSchema.getUseNatureCode().equals("86") &&
                  !premCalValueSrcSchema.getUseNatureCode().equals("87") &&
                  !premCalValueSrcSchema.getUseNatureCode().equals("88") &&
                  !premCalValueSrcSchema.getUseNatureCode().equals("89") &&
                  !premCalValueSrcSchema.getUseNatureCode().equals("90")) ||
                 premCalValueSrcSchema.getSeatCount() < 36)
               )
            {
                // Caps at 50.0 when the kind is L or A, the source price exceeds 500000, and
                // either the kind is L, the use nature is outside 86 to 90, or the car has fewer
                // than 36 seats. Example: kind A, use 86, 40 seats and 600000 keep 60.0, while the
                // same car with 30 seats is capped.
                premCalValueSchema.setPurchasePrice(50.0);
            }
            //A险：按新车购置价取1、5、15、30档
            if (premCalValueSrcSchema.getKindCode().equals("A")
                && (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("H")
                    || premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("N")
                    || premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("G")
                    || premCalValueSrcSchema.getCarKindCode().equals("TP")
                    || premCalValueSrcSchema.getCarKindCode().equals("TQ")
                    || (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("L")
                        && !premCalValueSrcSchema.getUseNatureCode().equals("85"))
                    || ((premCalValueSrcSchema.getCarKindCode().trim().equals("L0"))
                        && (premCalValueSrcSchema.getUseNatureCode().equals("85"))
                        && (premCalValueSrcSchema.getTonCount()>750))))
            {
                // Replaces the divided price with a band for kind A on H, N or G series cars, on
                // TP or TQ, on L series with use nature other than 85, or on exactly L0 with use
                // nature 85 and tonnage over 750: below 50000 gives 1.0, below 150000 5.0, below
                // 300000 15.0, else 30.0. Because it runs after the cap, a qualifying 800000 car
                // gets 30.0, not 50.0.
                if (premCalValueSrcSchema.getPurchasePrice() < 50000)
                {
                    premCalValueSchema.setPurchasePrice(1.0);
                }
                else if (premCalValueSrcSchema.getPurchasePrice() >= 50000
                         && premCalValueSrcSchema.getPurchasePrice() < 150000)
                {
                    premCalValueSchema.setPurchasePrice(5.0);
                }
                else if (premCalValueSrcSchema.getPurchasePrice() >= 150000
                         && premCalValueSrcSchema.getPurchasePrice() < 300000)
                {
                    premCalValueSchema.setPurchasePrice(15.0);
                }
                else if (premCalValueSrcSchema.getPurchasePrice() >= 300000)
                {
                    premCalValueSchema.setPurchasePrice(30.0);
                }
            }
            //Q险取原购置价
            if (premCalValueSrcSchema.getKindCode().equals("Q"))
            {
                // Kind Q takes the source price without the division by 10000, after the 50-unit
                // adjustment above, so 120000 stays 120000.0.
                premCalValueSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice());
            }
            // The amount is also in units of 10000 and capped at 100.0, so 1500000 becomes 100.0;
            // the car-kind bands below can override it.
            premCalValueSchema.setAmount(premCalValueSrcSchema.getAmount()/ 10000.0);
            //保额最高100(万)
            if (premCalValueSchema.getAmount() > 100.0)
            {
            	premCalValueSchema.setAmount(100.0);
            }
            if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("J"))
            {
                if (premCalValueSrcSchema.getKindCode().equals("A"))
                {
                    // For J series cars under kind A the amount becomes a band: below 5000 is 0.2,
                    // then 0.5, 0.8, 1.0 and 1.5 from 5000, 8000, 10000 and 15000, and 25000 or
                    // more is 2.5. Example: 9000 gives 0.8.
                    if (premCalValueSrcSchema.getAmount() < 5000)
                    {
                        premCalValueSchema.setAmount(0.2);
                    }
                    else if (premCalValueSrcSchema.getAmount() >= 5000
                             && premCalValueSrcSchema.getAmount() < 8000)
                    {
                        premCalValueSchema.setAmount(0.5);
                    }
                    else if (premCalValueSrcSchema.getAmount() >= 8000
                             && premCalValueSrcSchema.getAmount() < 10000)
                    {
                        premCalValueSchema.setAmount(0.8);
                    }
                    else if (premCalValueSrcSchema.getAmount() >= 10000
                             && premCalValueSrcSchema.getAmount() < 15000)
                    {
                        premCalValueSchema.setAmount(1.0);
                    }
                    else if (premCalValueSrcSchema.getAmount() >= 15000
                             && premCalValueSrcSchema.getAmount() < 25000)
                    {
                        premCalValueSchema.setAmount(1.5);
                    }
                    else if (premCalValueSrcSchema.getAmount() >= 25000)
                    {
                        premCalValueSchema.setAmount(2.5);
                    }
                }
            }            
            
            if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("J") || (premCalValueSrcSchema.getCarKindCode().substring(
                    0, 1).equals("M")))
            {
                if (premCalValueSrcSchema.getKindCode().equals("B"))
                {
                    // For kind B on J or M series cars: 20000 to below 50000 gives 2.0, then 5.0
                    // and 10.0 from 50000 and 100000, and above 200000 20.0. Amounts below 20000,
                    // and exactly 200000, keep the divided value, e.g. 15000 stays 1.5 and 200000
                    // stays 20.0.
                    if (premCalValueSrcSchema.getAmount() >= 20000 &&
                        premCalValueSrcSchema.getAmount() < 50000)
                    {
                        premCalValueSchema.setAmount(2.0);
                    }
                    else if (premCalValueSrcSchema.getAmount() >= 50000 &&
                             premCalValueSrcSchema.getAmount() < 100000)
                    {
                        premCalValueSchema.setAmount(5.0);
                    }
                    else if (premCalValueSrcSchema.getAmount() >= 100000 &&
                             premCalValueSrcSchema.getAmount() < 200000)
                    {
                        premCalValueSchema.setAmount(10.0);
                    }
                    else if (premCalValueSrcSchema.getAmount() > 200000)
                    {
                        premCalValueSchema.setAmount(20.0);
                    }
                }
            }

            if(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("M")&& premCalValueSrcSchema.getKindCode()
							.equals("A") ){
				// M series cars under kind A use their own bands: 0.2 below 5000, then 0.5, 0.8,
				// 1.2, 1.5 and 2.0 from 5000, 8000, 12000, 15000 and 20000, and 2.5 from 25000.
				// Example: 13000 gives 1.2.
				if(premCalValueSrcSchema.getAmount()<5000)
                 premCalValueSchema.setAmount(0.2);
				 else if (premCalValueSrcSchema.getAmount() >= 5000 && premCalValueSrcSchema.getAmount() < 8000)
                  premCalValueSchema.setAmount(0.5);
                 else if (premCalValueSrcSchema.getAmount() >= 8000 && premCalValueSrcSchema.getAmount() < 12000)
                  premCalValueSchema.setAmount(0.8);
                 else if (premCalValueSrcSchema.getAmount() >= 12000 && premCalValueSrcSchema.getAmount() < 15000)
                  premCalValueSchema.setAmount(1.2);
                 else if (premCalValueSrcSchema.getAmount() >= 15000 && premCalValueSrcSchema.getAmount() < 20000)
                  premCalValueSchema.setAmount(1.5);
				 else if (premCalValueSrcSchema.getAmount() >= 20000 && premCalValueSrcSchema.getAmount() < 25000)
                  premCalValueSchema.setAmount(2.0);
				 else if (premCalValueSrcSchema.getAmount() >= 25000)
                  premCalValueSchema.setAmount(2.5);				
            
            }         

            // The start date is copied unchanged and is the last field set, so any caught failure
            // before it leaves the start date unset in the returned schema.
            premCalValueSchema.setStartDate(premCalValueSrcSchema.getStartDate());

        }
        catch (IndexOutOfBoundsException iobe)
        {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Returned on both paths; after a caught exception it holds only the factors set before
        // the failing step.
        return premCalValueSchema;
    }

	/**
	 * 根据主信息、车辆、险别和被保险人信息生成保费计算因子
	 */
	public PremCalValueSchema SZgetCalValue(PremPrpMainSchema iPremPrpMainSchema
			, PremPrpItemCarSchema iPremPrpItemCarSchema
			, PremPrpItemKindSchema iPremPrpItemKindSchema
			, PremPrpInsuredSchema iPremPrpInsuredSchema
			, double dblABflag) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Flattens the main, car, item-kind and insured schemas into a PremCalValueSrcSchema and
		// hands it to SZgetCalValueUsed; dblABflag is passed through untouched for the D3 and D4
		// mode rule there.
		PremCalValueSchema rPremCalValueSchema = new PremCalValueSchema();
		PremCalValueSrcSchema mPremCalValueSrcSchema = new PremCalValueSrcSchema();
		try {
			mPremCalValueSrcSchema.setClauseType(iPremPrpItemCarSchema
					.getClauseType());
			// Clause type F19 marks the source as version "2000" and every other type as "2002";
			// SZgetCalValueUsed then turns "2000" into 1 and anything else into 2. A null clause
			// type makes equals throw, and the empty result schema is returned.
			if (mPremCalValueSrcSchema.getClauseType().equals("F19")) {
				mPremCalValueSrcSchema.setClauseVer("2000");
			} else {
				mPremCalValueSrcSchema.setClauseVer("2002");
			}
			mPremCalValueSrcSchema.setRiskCode(iPremPrpItemKindSchema
					.getRiskCode());
			mPremCalValueSrcSchema.setKindCode(iPremPrpItemKindSchema
					.getKindCode());
			mPremCalValueSrcSchema.setItemKindNo(iPremPrpItemKindSchema
					.getItemKindNo());
			mPremCalValueSrcSchema.setUseNatureCode(iPremPrpItemCarSchema
					.getUseNatureCode());
			mPremCalValueSrcSchema.setCarKindCode(iPremPrpItemCarSchema
					.getCarKindCode());
			mPremCalValueSrcSchema.setInsuredType(iPremPrpInsuredSchema
					.getInsuredType());
			mPremCalValueSrcSchema.setBusinessSort(iPremPrpInsuredSchema
					.getBusinessSort());
			// Car attributes come from the car schema and the per-kind values (kind code,
			// item-kind number, mode code, amount) from the item-kind schema, so one call rates
			// one item kind of one car.
			mPremCalValueSrcSchema.setSeatCount(iPremPrpItemCarSchema
					.getSeatCount());
			mPremCalValueSrcSchema.setTonCount(iPremPrpItemCarSchema
					.getTonCount());
			mPremCalValueSrcSchema.setExhaustScale(iPremPrpItemCarSchema
					.getExhaustScale());
			mPremCalValueSrcSchema.setUseYears(iPremPrpItemCarSchema
					.getUseYears());
			mPremCalValueSrcSchema.setModeCode(iPremPrpItemKindSchema
					.getModeCode());
			mPremCalValueSrcSchema.setPurchasePrice(iPremPrpItemCarSchema
					.getPurchasePrice());
			mPremCalValueSrcSchema.setAmount(iPremPrpItemKindSchema.getAmount());
			// The start date used for rating is the main schema's OperateDate.
			mPremCalValueSrcSchema.setStartDate(iPremPrpMainSchema.getOperateDate());
			rPremCalValueSchema = SZgetCalValueUsed(mPremCalValueSrcSchema,
													dblABflag);
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If any step throws, the catch prints it and this returns the fresh, unfilled schema
		// created above, since the assignment from SZgetCalValueUsed never happened.
		return rPremCalValueSchema;
	}
	
	/**
	 * Maps the source codes onto the numeric factor set used by SZgetCalValue; unlike
	 * getCalValueUsed it takes no area-group string and fixes the area-group factor at 0.
	 */
	private PremCalValueSchema SZgetCalValueUsed(PremCalValueSrcSchema iPremCalValueSrcSchema,
			 double dblABflag) throws IndexOutOfBoundsException, NullPointerException, Exception{
		
		PremCalValueSchema rPremCalValueSchema = new PremCalValueSchema();
		String AreaGroupKind = "";
		try {
			rPremCalValueSchema.setClauseType(iPremCalValueSrcSchema
					.getClauseType()); // 条款类型
			if (iPremCalValueSrcSchema.getClauseVer().equals("2000")) {
				rPremCalValueSchema.setClauseVer(1);
			} else {
				rPremCalValueSchema.setClauseVer(2);
			}
			rPremCalValueSchema.setAreaGroup(0);
			rPremCalValueSchema.setRiskCode(iPremCalValueSrcSchema.getRiskCode());
			// Kind code table for this mapping: A 1, B 2, D3 3, D4 4, D2 5, F 6, G 7, M 8, W 9, X
			// 10, Z 11, PA 20, PC 21, PE 22, PZ 23, V0 24; these numbers differ from
			// getCalValueUsed, where G is 3 and M 7. An unlisted kind such as D1 sets nothing.
			if (iPremCalValueSrcSchema.getKindCode().equals("A")) {
				rPremCalValueSchema.setKindCode(1);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("B")) {
				rPremCalValueSchema.setKindCode(2);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("D3")) {
				rPremCalValueSchema.setKindCode(3);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("D4")) {
				rPremCalValueSchema.setKindCode(4);
			}else if (iPremCalValueSrcSchema.getKindCode().equals("D2")) {
				rPremCalValueSchema.setKindCode(5);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("F")) {
				rPremCalValueSchema.setKindCode(6);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("G")) {
				rPremCalValueSchema.setKindCode(7);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("M")) {
				rPremCalValueSchema.setKindCode(8);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("W")) {
				rPremCalValueSchema.setKindCode(9);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("X")) {
				rPremCalValueSchema.setKindCode(10);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("Z")) {
				rPremCalValueSchema.setKindCode(11);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("PA")) {
				rPremCalValueSchema.setKindCode(20);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("PC")) {
				rPremCalValueSchema.setKindCode(21);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("PE")) {
				rPremCalValueSchema.setKindCode(22);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("PZ")) {
				rPremCalValueSchema.setKindCode(23);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("V0")) {
				rPremCalValueSchema.setKindCode(24);
			}
			rPremCalValueSchema.setItemKindNo(iPremCalValueSrcSchema
					.getItemKindNo());

			// For kind A the use nature maps 83 to 1, 92 to 2, 91 to 3 and 93 to 4, other codes
			// leaving it unset; every other kind only tells 83, as 1, apart from everything else,
			// as 2.
			if (iPremCalValueSrcSchema.getKindCode().equals("A")) {
				if (iPremCalValueSrcSchema.getUseNatureCode().equals("83")) {
					rPremCalValueSchema.setUseNatureCode(1);
				}
				if (iPremCalValueSrcSchema.getUseNatureCode().equals("92")) {
					rPremCalValueSchema.setUseNatureCode(2);
				}
				if (iPremCalValueSrcSchema.getUseNatureCode().equals("91")) {
					rPremCalValueSchema.setUseNatureCode(3);
				}
				if (iPremCalValueSrcSchema.getUseNatureCode().equals("93")) {
					rPremCalValueSchema.setUseNatureCode(4);
				}
			} else {
				if (iPremCalValueSrcSchema.getUseNatureCode().equals("83")) {
					rPremCalValueSchema.setUseNatureCode(1);
				} else {
					rPremCalValueSchema.setUseNatureCode(2);
				}
			}
			// The car kind factor is set by independent ifs on the first letter: A 1, H and N 2, M
			// 3, J 4, G 7; then TP or TQ give 5 and any other T code 6.
			if (iPremCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("A")) {
				rPremCalValueSchema.setCarKindCode(1);
			}
			if (iPremCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("H")) {
				rPremCalValueSchema.setCarKindCode(2);
			}
			if (iPremCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("N")) {
				rPremCalValueSchema.setCarKindCode(2);
			}
			if (iPremCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("M")) {
				rPremCalValueSchema.setCarKindCode(3);
			}
			if (iPremCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("J")) {
				rPremCalValueSchema.setCarKindCode(4);
			}
			
			if (iPremCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("G")) {
				rPremCalValueSchema.setCarKindCode(7);
			}
			if (iPremCalValueSrcSchema.getCarKindCode().equals("TP")
					|| iPremCalValueSrcSchema.getCarKindCode().equals("TQ")) {
				rPremCalValueSchema.setCarKindCode(5);
			} else {
				if (iPremCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("T")) {
					rPremCalValueSchema.setCarKindCode(6);
				}
			}
			// This override runs last: for kind A every car kind except exactly M0, J1 and J2 is
			// rated as 1. Example: an H-series car under kind A gets 1 instead of 2, while J1
			// under kind A keeps 4.
			if (iPremCalValueSrcSchema.getKindCode().equals("A")
		      &&!iPremCalValueSrcSchema.getCarKindCode().equals("M0")
		      &&!iPremCalValueSrcSchema.getCarKindCode().equals("J1")
		      &&!iPremCalValueSrcSchema.getCarKindCode().equals("J2")) {
					rPremCalValueSchema.setCarKindCode(1);
			}
			
			if (iPremCalValueSrcSchema.getInsuredType().equals("1")) {
				rPremCalValueSchema.setInsuredType(1);
			} else if (iPremCalValueSrcSchema.getInsuredType().equals("2")) {
				rPremCalValueSchema.setInsuredType(2);
			}

			// Business sort: an empty string gives 3, exactly "16" gives 1, and anything else 0.
			if (iPremCalValueSrcSchema.getBusinessSort().length() == 0) {
				rPremCalValueSchema.setBusinessSort(3);
			} else if (iPremCalValueSrcSchema.getBusinessSort().equals("16")) {
				rPremCalValueSchema.setBusinessSort(1);
			} else {
				rPremCalValueSchema.setBusinessSort(0);
			}

			rPremCalValueSchema.setSeatCount(iPremCalValueSrcSchema
					.getSeatCount());
			// Kind G bands the seat count: above 0 and below 15 becomes 0, 15 or more becomes 20;
			// a count of 0 or below keeps the source value.
			if (iPremCalValueSrcSchema.getKindCode().equals("G")) {
				if (iPremCalValueSrcSchema.getSeatCount() < 15
						&& iPremCalValueSrcSchema.getSeatCount() > 0) {
					rPremCalValueSchema.setSeatCount(0);
				}
				if (iPremCalValueSrcSchema.getSeatCount() >= 15) {
					rPremCalValueSchema.setSeatCount(20);
				}
			}
			// Kind D4 uses a 20-seat threshold: above 0 and below 20 becomes 0, 20 or more becomes
			// 20. Example: 19 seats give 0, 22 give 20.
			if (iPremCalValueSrcSchema.getKindCode().equals("D4")) {
				if (iPremCalValueSrcSchema.getSeatCount() < 20
						&& iPremCalValueSrcSchema.getSeatCount() > 0) {
					rPremCalValueSchema.setSeatCount(0);
				}
				if (iPremCalValueSrcSchema.getSeatCount() >= 20) {
					rPremCalValueSchema.setSeatCount(20);
				}
			}
			rPremCalValueSchema.setTonCount(iPremCalValueSrcSchema.getTonCount());
			// Kind B bands the tonnage: above 0 and below 2 gives 0, 2 to below 10 gives 2000, 10
			// or more gives 10000; 0 or less keeps the source value.
			if (iPremCalValueSrcSchema.getKindCode().equals("B")) {
				if (iPremCalValueSrcSchema.getTonCount() < 2
						&& iPremCalValueSrcSchema.getTonCount() > 0) {
					rPremCalValueSchema.setTonCount(0);
				}
				if (iPremCalValueSrcSchema.getTonCount() >= 2
						&& iPremCalValueSrcSchema.getTonCount() < 10) {
					rPremCalValueSchema.setTonCount(2000);
				}
				if (iPremCalValueSrcSchema.getTonCount() >= 10) {
					rPremCalValueSchema.setTonCount(10000);
				}				
			}
			// Runs after the band above, so kind B on an N-series car always ends with tonnage 0
			// whatever its source tonnage.
			if (iPremCalValueSrcSchema.getKindCode().equals("B")&&iPremCalValueSrcSchema
				.getCarKindCode().substring(0,1)
				.equals("N")){
				rPremCalValueSchema.setTonCount(0);
			}
			// Kind G uses 1.6 as its threshold: above 0 and below 1.6 gives 0, 1.6 or more gives
			// 2000.
			if (iPremCalValueSrcSchema.getKindCode().equals("G")) {
				if (iPremCalValueSrcSchema.getTonCount() < 1.6
						&& iPremCalValueSrcSchema.getTonCount() > 0) {
					rPremCalValueSchema.setTonCount(0);
				}
				if (iPremCalValueSrcSchema.getTonCount() >= 1.6) {
					rPremCalValueSchema.setTonCount(2000);
				}
			}
			
			// For D3 and D4 the mode code comes from dblABflag: 1 gives mode 2 and 2 gives mode 1;
			// a flag of 0 leaves the mode unset.
			if(iPremCalValueSrcSchema.getKindCode().equals("D3")||iPremCalValueSrcSchema.getKindCode().equals("D4")){
				if(dblABflag==1){
					rPremCalValueSchema.setModeCode(2);
				}else if(dblABflag==2){
				rPremCalValueSchema.setModeCode(1);
				}
			}
			// For kind G with a non-empty mode code, its first character A, B, C or D gives 1 to
			// 4. This block only tests kind G, so it cannot overwrite the D3 or D4 value above.
			if (iPremCalValueSrcSchema.getKindCode().equals("G") && iPremCalValueSrcSchema.getModeCode().length() > 0){
				if(iPremCalValueSrcSchema.getModeCode().substring(0,1)
								.equals("A")){
					rPremCalValueSchema.setModeCode(1);
				}
				if(iPremCalValueSrcSchema.getModeCode().substring(0,1)
								.equals("B")){
					rPremCalValueSchema.setModeCode(2);
				}
				if(iPremCalValueSrcSchema.getModeCode().substring(0,1)
								.equals("C")){
					rPremCalValueSchema.setModeCode(3);
				}
				if(iPremCalValueSrcSchema.getModeCode().substring(0,1)
								.equals("D")){
					rPremCalValueSchema.setModeCode(4);
				}
			  }
			// Price and amount are both divided by 10000 with no banding; only the amount is
			// capped at 100, so an amount of 2500000 becomes 100 while a price of 2500000 gives
			// 250.
			rPremCalValueSchema.setPurchasePrice(iPremCalValueSrcSchema
					.getPurchasePrice()
					/ 10000);
			rPremCalValueSchema.setAmount(iPremCalValueSrcSchema.getAmount() 
					/ 10000);
			if (rPremCalValueSchema.getAmount()>100)
				rPremCalValueSchema.setAmount(100);
			rPremCalValueSchema.setStartDate(iPremCalValueSrcSchema.getStartDate());	
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rPremCalValueSchema;
	}
	
	/**
	 * 从BLProposal计算投保单上除3个特设险种(PC、PZ、PE)外的总体标准保费
	 * 
	 * @param iBLProposal
	 *            投保单JavaBean,Proposal对象是xml到javabean的连接桥梁
	 * @exception IndexOutOfBoundsException
	 * @exception NullPointerException
	 * @exception Exception
	 * @return
	 */
	public double getTPremiumspe(BLProposal iBLProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Sums the benchmark premium of every proposal row except kinds PC, PZ and PE; the
		// benchmark string is parsed without ChgData.chgStrZero, and on a caught failure the
		// partial sum is returned.
		double dblPremium = 0;
		try {
			for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {
				if(!iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PC")
						&&!iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PZ")
						&&!iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PE")){
				dblPremium = dblPremium
						+ Double.parseDouble(iBLProposal.getBLPrpTitemKind()
								.getArr(i).getBenchMarkPremium()); // 取标准总保费
				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dblPremium;
	}

	/**
	 * 从BLPolicy计算保单上除3个特设险种(PC、PZ、PE)外的保费
	 * 
	 * @param iBLPolicy
	 *            保单JavaBean,Policy对象是xml到javabean的连接桥梁
	 * @param strOption
	 *            为"B"时取标准保费,否则取保费
	 * @exception IndexOutOfBoundsException
	 * @exception NullPointerException
	 * @exception Exception
	 * @return
	 */
	public double getCPremiumspe(BLPolicy iBLPolicy,String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremium = 0;
		try {
			for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
				if(!iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PC")
						&&!iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PZ")
						&&!iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PE")){
				// Any strOption other than "B", not just "P", selects the premium field here, e.g.
				// "X" totals premiums. Flags are not checked, so rows whose flag starts with "B"
				// are included.
				if (strOption.equals("B")) {
					dblPremium = dblPremium
							+ Double.parseDouble(iBLPolicy
									.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()); // 取标准总保费
				} else {
					dblPremium = dblPremium
							+ Double.parseDouble(iBLPolicy
									.getBLPrpCitemKind().getArr(i).getPremium()); // 取总保费
				}
				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return dblPremium;
	}

	/**
	 * 从BLProposal 计算投保单上A、B两个基本险种的总体标准保费
	 * 
	 * @param iBLProposal
	 *            投保单JavaBean,BLProposal对象是xml到javabean的连接桥梁
	 * @exception IndexOutOfBoundsException
	 * @exception NullPointerException
	 * @exception Exception
	 * @return
	 */
	public double getTPremiumAB(BLProposal iBLProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumAB = 0;
		try {
			for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {

				// Only rows whose kind code is exactly A or B add their benchmark premium; B1 rows
				// are not included, unlike getTPremiumB.
				if (iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("A")
						|| iBLProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("B")) {
					dblPremiumAB = dblPremiumAB
							+ Double.parseDouble(iBLProposal
									.getBLPrpTitemKind().getArr(i)
									.getBenchMarkPremium()); // 取标准总保费
				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return dblPremiumAB;
	}

	/**
	 * 从BLPolicy 计算保单上A、B两个基本险种的总体标准保费,标志位以"B"开头的险别不计入
	 * 
	 * @param iBLPolicy
	 *            保单JavaBean,BLPolicy对象是xml到javabean的连接桥梁
	 * @exception IndexOutOfBoundsException
	 * @exception NullPointerException
	 * @exception Exception
	 * @return
	 */
	public double getCPremiumAB(BLPolicy iBLPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumAB = 0;
		try {
			for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
				// A or B rows count only when their flag is empty or does not start with "B"; the
				// length test comes first so substring(0, 1) is only reached on a non-empty flag.
				if ((iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.equals("A") || iBLPolicy.getBLPrpCitemKind().getArr(i)
						.getKindCode().equals("B"))
						&& (iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag()
								.length() == 0 || !iBLPolicy
								.getBLPrpCitemKind().getArr(i).getFlag()
								.substring(0, 1).equals("B"))) {
					dblPremiumAB = dblPremiumAB
							+ Double.parseDouble(iBLPolicy
									.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()); // 取标准总保费
				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return dblPremiumAB;
	}


	/**
	 * 根据性别、驾龄和年龄计算因子表中的序号
	 * @throws Exception 
	 * @throws NullPointerException 
	 * @throws IndexOutOfBoundsException 
	 */
public double getValue(String sex, String driverYears, String ages) throws IndexOutOfBoundsException, NullPointerException, Exception {
        	
    // Computes a cell number in a table laid out as two blocks of 15: sex "1" uses cells 1 to 15
    // and any other sex 16 to 30, each block being 3 driving-years rows by 5 age columns.
    double fieldValue = 0;
		int line = 0,col = 0,maxcol = 0;
		if (sex.equals("1"))
			fieldValue = 0;
		else
			fieldValue = 15;
		// Driving years give the row: up to 1 is row 1, above 1 up to 3 row 2, above 3 row 3. Each
		// parseDouble throws NumberFormatException on text that is not a number, and there is no
		// try block, so bad input reaches the caller.
		if (Double.parseDouble(driverYears) <= 1)
			line = 1;
		if (Double.parseDouble(driverYears) > 1 && Double.parseDouble(driverYears) <= 3) {
			line = 2;
		}
		if (Double.parseDouble(driverYears) > 3) {
			line = 3;
		}

		// Age gives the column: below 25, 25 to below 30, 30 to below 40, 40 to below 50, and 50
		// or more are columns 1 to 5.
		if (Double.parseDouble(ages) < 25) 
			col = 1;
		if (Double.parseDouble(ages) >= 25 && Double.parseDouble(ages) < 30)
			col = 2;
		if (Double.parseDouble(ages) >= 30 && Double.parseDouble(ages) < 40) 
			col = 3;
		if (Double.parseDouble(ages) >= 40 && Double.parseDouble(ages) < 50) 
			col = 4;
		if (Double.parseDouble(ages) >= 50) 
			col = 5;
		maxcol = 5;
		// Example: sex "1", driverYears "2" and ages "35" give row 2 and column 3, so (2 - 1) * 5
		// + 3 + 0 = 8; the same driver with sex "2" gets 23.
		fieldValue = (line - 1) * maxcol + col + fieldValue; 
		return fieldValue;
	}
	/**
	 * 取投保单上第一个驾驶员的信息
	 * @throws Exception 
	 * @throws NullPointerException 
	 * @throws IndexOutOfBoundsException 
	 */
	
	public PremPrpcarDriverSchema getPrpTcarDriverSchema(BLProposal blProposal)
	throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Copies only the first proposal driver row; other drivers are not read, and if reading
		// row 0 throws, the catch prints it and the schema is returned as far as it was filled.
		PremPrpcarDriverSchema rPremPrpcarDriverSchema = new PremPrpcarDriverSchema();

		try {
			rPremPrpcarDriverSchema.setProposalNo(blProposal
					.getBLPrpTcarDriver().getArr(0).getProposalNo()); 
			rPremPrpcarDriverSchema.setRiskCode(blProposal
					.getBLPrpTcarDriver().getArr(0).getRiskCode()); 
			// Item number and serial number pass through ChgData.chgStrZero but are stored as
			// strings, whereas the car schema copy parses its item number to an int.
			rPremPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blProposal
					.getBLPrpTcarDriver().getArr(0).getItemNo())); 
			rPremPrpcarDriverSchema.setSerialNo(
					ChgData.chgStrZero(blProposal
					.getBLPrpTcarDriver().getArr(0).getSerialNo())); 
			rPremPrpcarDriverSchema.setDrivingLicenseNo(blProposal
					.getBLPrpTcarDriver().getArr(0).getDrivingLicenseNo()); 
			rPremPrpcarDriverSchema.setChangelessFlag(blProposal
					.getBLPrpTcarDriver().getArr(0).getChangelessFlag());
			rPremPrpcarDriverSchema.setDriverName(blProposal
					.getBLPrpTcarDriver().getArr(0).getDriverName()); 
			rPremPrpcarDriverSchema.setIdentifyNumber(blProposal
					.getBLPrpTcarDriver().getArr(0).getIdentifyNumber()); 
			rPremPrpcarDriverSchema.setSex(blProposal
					.getBLPrpTcarDriver().getArr(0).getSex()); 
			rPremPrpcarDriverSchema.setAge(blProposal
					.getBLPrpTcarDriver().getArr(0).getAge());
			rPremPrpcarDriverSchema.setMarriage(blProposal
					.getBLPrpTcarDriver().getArr(0).getMarriage()); 
			rPremPrpcarDriverSchema.setDriverAddress(blProposal
					.getBLPrpTcarDriver().getArr(0).getDriverAddress()); 
			rPremPrpcarDriverSchema.setPossessNature(blProposal
					.getBLPrpTcarDriver().getArr(0).getPossessNature());
			rPremPrpcarDriverSchema.setBusinessSource(blProposal
					.getBLPrpTcarDriver().getArr(0).getBusinessSource()); 
			rPremPrpcarDriverSchema.setPeccancy(blProposal
					.getBLPrpTcarDriver().getArr(0).getPeccancy()); 
			rPremPrpcarDriverSchema.setAcceptLicenseDate(blProposal
					.getBLPrpTcarDriver().getArr(0).getAcceptLicenseDate());
			rPremPrpcarDriverSchema.setReceiveLicenseYear(blProposal
					.getBLPrpTcarDriver().getArr(0).getReceiveLicenseYear()); 
			rPremPrpcarDriverSchema.setDrivingYears(blProposal
					.getBLPrpTcarDriver().getArr(0).getDrivingYears()); 
			rPremPrpcarDriverSchema.setCauseTroubleTimes(blProposal
					.getBLPrpTcarDriver().getArr(0).getCauseTroubleTimes());
			rPremPrpcarDriverSchema.setAwardLicenseOrgan(blProposal
					.getBLPrpTcarDriver().getArr(0).getAwardLicenseOrgan()); 
			rPremPrpcarDriverSchema.setDrivingCarType(blProposal
					.getBLPrpTcarDriver().getArr(0).getDrivingCarType()); 
			rPremPrpcarDriverSchema.setAppliYearsType(blProposal
					.getBLPrpTcarDriver().getArr(0).getAppliYearType());
			rPremPrpcarDriverSchema.setFlag(blProposal
					.getBLPrpTcarDriver().getArr(0).getFlag()); 
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rPremPrpcarDriverSchema;
	}

	/*
	 * Builds car schemas from policy and proposal data, and totals the premiums and
	 * mode codes of the B and A kind items of proposals, policies and endorsements.
	 */
	public PremPrpcarDriverSchema getPrpCcarDriverSchema(BLPolicy blPolicy) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        // Policy counterpart of getPrpTcarDriverSchema, copying the first row of
        // getBLPrpCcarDriver into the same schema type; this copy ignores the driver flag, so a
        // D-flagged first driver is copied even though getCdriverCount would not count it.
        PremPrpcarDriverSchema premPrpcarDriverSchema=new PremPrpcarDriverSchema();
	     try{		
			 	premPrpcarDriverSchema.setPolicyNo(blPolicy.getBLPrpCcarDriver().getArr(0).getProposalNo());
				premPrpcarDriverSchema.setRiskCode(blPolicy.getBLPrpCcarDriver().getArr(0).getRiskCode());
			    premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getItemNo()));
				premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getSerialNo()));
				premPrpcarDriverSchema.setDrivingLicenseNo(blPolicy.getBLPrpCcarDriver().getArr(0).getDrivingLicenseNo());
				premPrpcarDriverSchema.setChangelessFlag(blPolicy.getBLPrpCcarDriver().getArr(0).getChangelessFlag());
				premPrpcarDriverSchema.setDriverName(blPolicy.getBLPrpCcarDriver().getArr(0).getDriverName());
				premPrpcarDriverSchema.setIdentifyNumber(blPolicy.getBLPrpCcarDriver().getArr(0).getIdentifyNumber());
				premPrpcarDriverSchema.setSex(blPolicy.getBLPrpCcarDriver().getArr(0).getSex());
				premPrpcarDriverSchema.setAge(blPolicy.getBLPrpCcarDriver().getArr(0).getAge());
				premPrpcarDriverSchema.setMarriage(blPolicy.getBLPrpCcarDriver().getArr(0).getMarriage());
				premPrpcarDriverSchema.setDriverAddress(blPolicy.getBLPrpCcarDriver().getArr(0).getDriverAddress());
				premPrpcarDriverSchema.setPossessNature(blPolicy.getBLPrpCcarDriver().getArr(0).getPossessNature());
				premPrpcarDriverSchema.setBusinessSource(blPolicy.getBLPrpCcarDriver().getArr(0).getBusinessSource());
				premPrpcarDriverSchema.setPeccancy(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy());
				premPrpcarDriverSchema.setAcceptLicenseDate(blPolicy.getBLPrpCcarDriver().getArr(0).getAcceptLicenseDate());
				premPrpcarDriverSchema.setReceiveLicenseYear(blPolicy.getBLPrpCcarDriver().getArr(0).getReceiveLicenseYear());
				premPrpcarDriverSchema.setDrivingYears(blPolicy.getBLPrpCcarDriver().getArr(0).getDrivingYears());
				premPrpcarDriverSchema.setCauseTroubleTimes(blPolicy.getBLPrpCcarDriver().getArr(0).getCauseTroubleTimes());
				premPrpcarDriverSchema.setAwardLicenseOrgan(blPolicy.getBLPrpCcarDriver().getArr(0).getAwardLicenseOrgan());
				premPrpcarDriverSchema.setDrivingCarType(blPolicy.getBLPrpCcarDriver().getArr(0).getDrivingCarType());
				premPrpcarDriverSchema.setAppliYearsType(blPolicy.getBLPrpCcarDriver().getArr(0).getAppliYearType());
				premPrpcarDriverSchema.setFlag(blPolicy.getBLPrpCcarDriver().getArr(0).getFlag());
	     }
	     catch(IndexOutOfBoundsException iobe){iobe.printStackTrace();}
	     catch(NullPointerException npe){npe.printStackTrace();}
	     catch(Exception e){e.printStackTrace();}
	     return premPrpcarDriverSchema;
	}

	/**
	 * Copies the first car-extension row of the proposal; the item number goes through
	 * ChgData.chgStrZero and stays a string, and a caught failure returns the partly filled
	 * schema.
	 */
	public PremPrpItemCarExtSchema getPrpTitemCarExtSchema(BLProposal blProposal) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        PremPrpItemCarExtSchema premPrpItemCarExtSchema=new PremPrpItemCarExtSchema();
	     try{		
			 	premPrpItemCarExtSchema.setProposalNo(blProposal.getBLPrpTitemCarExt().getArr(0).getProposalNo());
				premPrpItemCarExtSchema.setRiskCode(blProposal.getBLPrpTitemCarExt().getArr(0).getRiskCode());
			    premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blProposal.getBLPrpTitemCarExt().getArr(0).getItemNo()));
				premPrpItemCarExtSchema.setCarGoodsType(blProposal.getBLPrpTitemCarExt().getArr(0).getCarGoodsType());
				premPrpItemCarExtSchema.setNoClaimFavorType(blProposal.getBLPrpTitemCarExt().getArr(0).getNoClaimFavorType());
				premPrpItemCarExtSchema.setDamagedFactorGrade(blProposal.getBLPrpTitemCarExt().getArr(0).getDamagedFactorGrade());
				premPrpItemCarExtSchema.setFloatingType(blProposal.getBLPrpTitemCarExt().getArr(0).getFloatingType());
	     }
	     catch(IndexOutOfBoundsException iobe){iobe.printStackTrace();}
	     catch(NullPointerException npe){npe.printStackTrace();}
	     catch(Exception e){e.printStackTrace();}
	     return premPrpItemCarExtSchema;
	}

	/**
	 * Copies the first traffic-record row of the proposal into a PremPrpTrafficRecordSchema; only
	 * row 0 is read, so additional records do not reach the schema.
	 */
	public PremPrpTrafficRecordSchema getPrpTrafficRecordSchema(BLProposal blProposal) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        PremPrpTrafficRecordSchema premPrpTrafficRecordSchema=new PremPrpTrafficRecordSchema();
	     try{		
			 	premPrpTrafficRecordSchema.setProposalNo(blProposal.getBLPrpTtrafficRecord().getArr(0).getProposalNo());
				premPrpTrafficRecordSchema.setRiskCode(blProposal.getBLPrpTtrafficRecord().getArr(0).getRiskCode());
			    premPrpTrafficRecordSchema.setLicenseNo(ChgData.chgStrZero(blProposal.getBLPrpTtrafficRecord().getArr(0).getLicenseNo()));
				premPrpTrafficRecordSchema.setSerialNo(blProposal.getBLPrpTtrafficRecord().getArr(0).getSerialNo());
				premPrpTrafficRecordSchema.setRecordType(blProposal.getBLPrpTtrafficRecord().getArr(0).getRecordType());
				premPrpTrafficRecordSchema.setAccidentType(blProposal.getBLPrpTtrafficRecord().getArr(0).getAccidentType());
				premPrpTrafficRecordSchema.setAccidentDate(blProposal.getBLPrpTtrafficRecord().getArr(0).getAccidentDate());
				premPrpTrafficRecordSchema.setPreOperateDate(blProposal.getBLPrpTtrafficRecord().getArr(0).getPreOperateDate());
				premPrpTrafficRecordSchema.setNowOperateDate(blProposal.getBLPrpTtrafficRecord().getArr(0).getNowOperateDate());
				premPrpTrafficRecordSchema.setDeathFlag(blProposal.getBLPrpTtrafficRecord().getArr(0).getDeathFlag());
				premPrpTrafficRecordSchema.setFloatFlag(blProposal.getBLPrpTtrafficRecord().getArr(0).getFloatFlag());
				premPrpTrafficRecordSchema.setNoAccidentYears(blProposal.getBLPrpTtrafficRecord().getArr(0).getNoAccidentYears());
				premPrpTrafficRecordSchema.setNoOffensYears(blProposal.getBLPrpTtrafficRecord().getArr(0).getNoOffensYears());
				premPrpTrafficRecordSchema.setAccidentFloat(blProposal.getBLPrpTtrafficRecord().getArr(0).getAccidentFloat());
				premPrpTrafficRecordSchema.setOffensFloat(blProposal.getBLPrpTtrafficRecord().getArr(0).getOffensFloat());
	     }
	     catch(IndexOutOfBoundsException iobe){iobe.printStackTrace();}
	     catch(NullPointerException npe){npe.printStackTrace();}
	     catch(Exception e){e.printStackTrace();}
	     return premPrpTrafficRecordSchema;
	}

	/**
	 * Policy version of the car-extension copy, reading row 0 of getBLPrpCitemCarExt and filling
	 * PolicyNo rather than ProposalNo on the target.
	 */
	public PremPrpItemCarExtSchema getPrpCitemCarExtSchema(BLPolicy blPolicy) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        PremPrpItemCarExtSchema premPrpItemCarExtSchema=new PremPrpItemCarExtSchema();
	     try{		
			 	premPrpItemCarExtSchema.setPolicyNo(blPolicy.getBLPrpCitemCarExt().getArr(0).getProposalNo());
				premPrpItemCarExtSchema.setRiskCode(blPolicy.getBLPrpCitemCarExt().getArr(0).getRiskCode());
			    premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blPolicy.getBLPrpCitemCarExt().getArr(0).getItemNo()));
				premPrpItemCarExtSchema.setCarGoodsType(blPolicy.getBLPrpCitemCarExt().getArr(0).getCarGoodsType());
				premPrpItemCarExtSchema.setNoClaimFavorType(blPolicy.getBLPrpCitemCarExt().getArr(0).getNoClaimFavorType());
				premPrpItemCarExtSchema.setDamagedFactorGrade(blPolicy.getBLPrpCitemCarExt().getArr(0).getDamagedFactorGrade());
	     }
	     catch(IndexOutOfBoundsException iobe){iobe.printStackTrace();}
	     catch(NullPointerException npe){npe.printStackTrace();}
	     catch(Exception e){e.printStackTrace();}
	     return premPrpItemCarExtSchema;
	}

	/**
	 * Totals kinds B and B1 of the proposal: option "B" adds benchmark premiums parsed directly
	 * and "P" adds premiums through ChgData.chgStrZero; any other option gives 0.
	 */
	public double getTPremiumB(BLProposal iblProposal,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumB=0.00;
         try{
                for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
	       		 {
                    if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")||iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B1"))
	       		 	{
	       		 		if(strOption.equals("B"))	 dblPremiumB = dblPremiumB+Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
	       		 		if(strOption.equals("P"))   dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
	       		 	}
	       		 }
         }
         catch(IndexOutOfBoundsException iobe){iobe.printStackTrace();}
         catch(NullPointerException npe){npe.printStackTrace();}
         catch(Exception e){e.printStackTrace();}
         return dblPremiumB;
	}

	/**
	 * Policy version: the kind code is trimmed before comparing, so "B " counts as B, and rows
	 * whose flag starts with "B" are skipped. Without a try block, failures go to the caller.
	 */
	public double getCPremiumB(BLPolicy iblPolicy,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumB=0.00;
             for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
	       		 {
                    if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B")||iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B1"))
	       		 	{
                        if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
                        {
                          if(strOption.equals("B")) 		dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
    	       		 	   if(strOption.equals("P"))		dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                        }
	       		 	}
	       		 }
	     return dblPremiumB;
	}

	/**
	 * Endorsement version over getBLPrpPitemKind with the same B-flag skip; here the kind code is
	 * compared untrimmed.
	 */
	public double getPPremiumB(BLEndorse iblEndorse,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumB=0.00;
             for(int i=0;i<iblEndorse.getBLPrpPitemKind().getSize();i++)
	       		 {
	       		 	if(iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")||iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B1"))
	       		 	{
                        if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0||!iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
                        {
    	       		 	  if(strOption.equals("B")) 		dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
    	       		 	  if(strOption.equals("P")) 		dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                        }
                    }
	       		 }

	     return dblPremiumB;
	}

	/**
	 * Returns the mode code of the B row after ChgData.chgStrZero; the loop has no break, so the
	 * last qualifying row wins, and with none the result is the empty string. Example: B rows with
	 * modes "1" then "2" return "2".
	 */
	public String getCModeCodeB(BLPolicy iblPolicy) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
	     String strModeCodeB = "";
             for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
	       		 {
	       		 	if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B"))
	       		 	{
                        if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
	       		 	        strModeCodeB = ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getModeCode());
	       		    }
                }

	     return strModeCodeB;
	}

	/**
	 * Endorsement counterpart of getCModeCodeB; the kind code is not trimmed here, and again the
	 * last B row without a leading "B" flag decides.
	 */
	public String getPModeCodeB(BLEndorse iblEndorse) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
	     String strModeCodeB = "";
             for(int i=0;i<iblEndorse.getBLPrpPitemKind().getSize();i++)
	       		 {
	       		 	if(iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B"))
	       		 	{
                        if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0||!iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
	       		 	        strModeCodeB = ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getModeCode());
	       		    }
                }
	     return strModeCodeB;
	}

	/**
	 * Proposal total for kind A rows that also have a "1" at flag index 4, so it is the A part of
	 * what getTPremiumM totals for the same option. Example: an A row flagged "00001" counts, one
	 * flagged "0000" does not.
	 */
	public double getTPremiumMA(BLProposal iblProposal,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumA=0.00;
         try{
                for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
	       		 {
                    if(iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length()>4&&iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1")&&iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A"))
	       		 	{
	       		 		if(strOption.equals("B"))	 dblPremiumA = dblPremiumA+Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
	       		 		if(strOption.equals("P"))   dblPremiumA = dblPremiumA+Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
	       		 	}
	       		 }
         }
         catch(IndexOutOfBoundsException iobe){iobe.printStackTrace();}
         catch(NullPointerException npe){npe.printStackTrace();}
         catch(Exception e){e.printStackTrace();}
	     return dblPremiumA;
	}

	/**
	 * Policy version: the row also must not have a flag starting with "B"; the flag is already
	 * known to be longer than four characters, so substring(0, 1) always has a character to read.
	 */
	public double getCPremiumMA(BLPolicy iblPolicy,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumA=0.00;
             for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
	       		 {
                    if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4&&iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1")&&iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A"))
	       		 	{
                        if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
                        {
    	       		 	  if(strOption.equals("B")) 		dblPremiumA = dblPremiumA+Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
    	       		 	  if(strOption.equals("P")) 		dblPremiumA = dblPremiumA+Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                         }
	       		 	}
	       		 }

	     return dblPremiumA;
	}

	/**
	 * Endorsement version of getCPremiumMA over getBLPrpPitemKind, with the same flag tests and
	 * option handling; exceptions go to the caller.
	 */
	public double getPPremiumMA(BLEndorse iblEndorse,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
	     double dblPremiumA=0.00;
             for(int i=0;i<iblEndorse.getBLPrpPitemKind().getSize();i++)
	       		 {
	       		 	if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()>4&&iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4,5).equals("1")&&iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("A"))
	       		 	{
                        if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0||!iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
                        {
    	       		 	  if(strOption.equals("B")) 		dblPremiumA = dblPremiumA+Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
    	       		 	  if(strOption.equals("P")) 		dblPremiumA = dblPremiumA+Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
	       		 	    }
                    }
	       		 }

	     return dblPremiumA;
	}

	/**
	 * Like getTPremiumMA but for kind B; B1 rows are not matched here, unlike getTPremiumB.
	 */
	public double getTPremiumMB(BLProposal iblProposal,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumB=0.00;
         try{
                for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
	       		 {
                    if(iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length()>4&&iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1")&&iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B"))
	       		 	{
	       		 		if(strOption.equals("B"))	 dblPremiumB = dblPremiumB+Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
	       		 		if(strOption.equals("P"))   dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
	       		 	}
	       		 }
         }
         catch(IndexOutOfBoundsException iobe){iobe.printStackTrace();}
         catch(NullPointerException npe){npe.printStackTrace();}
         catch(Exception e){e.printStackTrace();}
	     return dblPremiumB;
	}

	/**
	 * Policy version for kind B rows: a "1" at flag index 4 and a first flag character other than
	 * "B" are both required.
	 */
	public double getCPremiumMB(BLPolicy iblPolicy,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumB=0.00;
                     for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
	       		     {
		       		 	if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4&&iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1")&&iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B"))
	       		 		{
                            if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
                            {
    	       		 		  if(strOption.equals("B")) 		dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
    	       		 		  if(strOption.equals("P")) 		dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                             }
	       		 		}
	       		     }


	     return dblPremiumB;
	}

	/**
	 * Endorsement version of getCPremiumMB; it gives the B part of what getPPremiumM totals for
	 * the same option.
	 */
	public double getPPremiumMB(BLEndorse iblEndorse,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumB=0.00;
                     for(int i=0;i<iblEndorse.getBLPrpPitemKind().getSize();i++)
	       		     {
		       		 	if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()>4&&iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4,5).equals("1")&&iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B"))
	       		 		{
                            if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0||!iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
                            {
    	       		 		  if(strOption.equals("B")) 		dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
    	       		 		  if(strOption.equals("P")) 		dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                             }
	       		 		}
	       		     }

	     return dblPremiumB;
	}
}
