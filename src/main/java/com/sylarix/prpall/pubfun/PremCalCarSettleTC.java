/*
 * Converts car proposals (BLProposal), policies (BLPolicy) and endorsements (BLEndorse) into flat
 * Prem* schemas for premium settlement, and turns their fields into the numeric factor codes used
 * for rating. The getPrpT* and getPrpC* builders copy row 0 of a table, or the item-kind row found
 * by its number, into a schema. getCalValue and SZgetCalValue then gather fields from the main,
 * car, item-kind and insured schemas into a PremCalValueSrcSchema and pass it to a private ...Used
 * method, which recodes kinds, car kinds, use natures, seats, tonnage, prices and amounts as
 * doubles. The getT*, getC* and getP* helpers scan item-kind or driver lists to total premiums,
 * count rows and build flags; the two main-schema builders call the AB, AG and additional-count
 * helpers themselves. The class has no fields, and the builders catch every Exception and return a
 * partly filled schema, while several policy and endorsement totals let exceptions reach the
 * caller.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.ChgData;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;

/**
 * Has no fields, so every method works only from its arguments and the objects they reach; calling
 * order between methods does not matter except where one method calls another, as the main-schema
 * builders do with the flag helpers.
 */
public class PremCalCarSettleTC {
	/**
	 *  根据BLProposal填充保费信息子表PremPrpMainSchema
	 * @param blProposal BLProposal
	 * @return PremPrpMainSchema
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public PremPrpMainSchema getPrpTMainSchema(BLProposal blProposal)  throws IndexOutOfBoundsException,NullPointerException,Exception
	{
		// The schema is created before the try so that a failure partway through still returns an
		// object: setters that ran before the failing line keep their values, and all later fields
		// keep whatever a new PremPrpMainSchema starts with.
		PremPrpMainSchema premPrpMainSchema=new PremPrpMainSchema();
		try{
			// Every copied field reads row 0 of the proposal's main table, so only the first main
			// row is ever used. If reading that row fails here, the catch blocks below return the
			// schema with nothing copied.
			premPrpMainSchema.setClassCode(blProposal.getBLPrpTmain().getArr(0).getClassCode());
			premPrpMainSchema.setRiskCode(blProposal.getBLPrpTmain().getArr(0).getRiskCode());
			premPrpMainSchema.setProposalNo(blProposal.getBLPrpTmain().getArr(0).getProposalNo());
			premPrpMainSchema.setContractNo(blProposal.getBLPrpTmain().getArr(0).getContractNo());
			premPrpMainSchema.setPolicySort(blProposal.getBLPrpTmain().getArr(0).getPolicySort());
			premPrpMainSchema.setPrintNo(blProposal.getBLPrpTmain().getArr(0).getPrintNo());
			premPrpMainSchema.setBusinessNature(blProposal.getBLPrpTmain().getArr(0).getBusinessNature());
			premPrpMainSchema.setLanguage(blProposal.getBLPrpTmain().getArr(0).getLanguage());
			premPrpMainSchema.setPolicyType(blProposal.getBLPrpTmain().getArr(0).getPolicyType());
			premPrpMainSchema.setAppliCode(blProposal.getBLPrpTmain().getArr(0).getAppliCode());
			premPrpMainSchema.setAppliName(blProposal.getBLPrpTmain().getArr(0).getAppliName());
			premPrpMainSchema.setAppliAddress(blProposal.getBLPrpTmain().getArr(0).getAppliAddress());
			premPrpMainSchema.setInsuredCode(blProposal.getBLPrpTmain().getArr(0).getInsuredCode());
			premPrpMainSchema.setInsuredName(blProposal.getBLPrpTmain().getArr(0).getInsuredName());
			premPrpMainSchema.setInsuredAddress(blProposal.getBLPrpTmain().getArr(0).getInsuredAddress());
			premPrpMainSchema.setOperateDate(blProposal.getBLPrpTmain().getArr(0).getOperateDate());
			premPrpMainSchema.setStartDate(blProposal.getBLPrpTmain().getArr(0).getStartDate());
			// Hour, count and quantity fields arrive as text; each goes through ChgData.chgStrZero
			// and then Integer.parseInt. If the resulting text is not a plain integer, for example
			// "8.5", parseInt throws NumberFormatException, copying stops at this field and the
			// last catch block handles it.
			premPrpMainSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getStartHour())));
			premPrpMainSchema.setEndDate(blProposal.getBLPrpTmain().getArr(0).getEndDate());
			premPrpMainSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getEndHour())));
			// Rates, discounts and sums use Double.parseDouble instead, so decimal text such as
			// "0.85" is accepted here where the hour fields above would reject it.
			premPrpMainSchema.setPureRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getPureRate())));
			premPrpMainSchema.setDisRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getDisRate())));
			premPrpMainSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getDiscount())));
			premPrpMainSchema.setCurrency(blProposal.getBLPrpTmain().getArr(0).getCurrency());
			premPrpMainSchema.setSumValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumValue())));
			premPrpMainSchema.setSumAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumAmount())));
			premPrpMainSchema.setSumDiscount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumDiscount())));
			premPrpMainSchema.setSumPremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumPremium())));
			premPrpMainSchema.setSumSubPrem(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumSubPrem())));
			premPrpMainSchema.setSumQuantity(Integer.parseInt(ChgData.chgStrZero((ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumQuantity())))));
			premPrpMainSchema.setJudicalCode(blProposal.getBLPrpTmain().getArr(0).getJudicalCode());
			premPrpMainSchema.setJudicalScope(blProposal.getBLPrpTmain().getArr(0).getJudicalScope());
			premPrpMainSchema.setAutoTransRenewFlag(blProposal.getBLPrpTmain().getArr(0).getAutoTransRenewFlag());
			premPrpMainSchema.setArgueSolution(blProposal.getBLPrpTmain().getArr(0).getArgueSolution());
			premPrpMainSchema.setArbitBoardName(blProposal.getBLPrpTmain().getArr(0).getArbitBoardName());
			premPrpMainSchema.setPayTimes(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getPayTimes())));
			premPrpMainSchema.setEndorseTimes(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getEndorseTimes())));
			premPrpMainSchema.setClaimTimes(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getClaimTimes())));
			premPrpMainSchema.setMakeCom(blProposal.getBLPrpTmain().getArr(0).getMakeCom());
			premPrpMainSchema.setOperateSite(blProposal.getBLPrpTmain().getArr(0).getOperateSite());
			premPrpMainSchema.setComCode(blProposal.getBLPrpTmain().getArr(0).getComCode());
			premPrpMainSchema.setHandlerCode(blProposal.getBLPrpTmain().getArr(0).getHandlerCode());
			premPrpMainSchema.setHandler1Code(blProposal.getBLPrpTmain().getArr(0).getHandler1Code());
			premPrpMainSchema.setApproverCode(blProposal.getBLPrpTmain().getArr(0).getApproverCode());
			premPrpMainSchema.setUnderWriteCode(blProposal.getBLPrpTmain().getArr(0).getUnderWriteCode());
			premPrpMainSchema.setUnderWriteName(blProposal.getBLPrpTmain().getArr(0).getUnderWriteName());
			premPrpMainSchema.setOperatorCode(blProposal.getBLPrpTmain().getArr(0).getOperatorCode());
			premPrpMainSchema.setInputDate(blProposal.getBLPrpTmain().getArr(0).getInputDate());
			premPrpMainSchema.setInputHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getInputHour())));
			premPrpMainSchema.setUnderWriteEndDate(blProposal.getBLPrpTmain().getArr(0).getUnderWriteEndDate());
			premPrpMainSchema.setStatisticsYM(blProposal.getBLPrpTmain().getArr(0).getStatisticsYM());
			premPrpMainSchema.setAgentCode(blProposal.getBLPrpTmain().getArr(0).getAgentCode());
			premPrpMainSchema.setCoinsFlag(blProposal.getBLPrpTmain().getArr(0).getCoinsFlag());
			premPrpMainSchema.setReinsFlag(blProposal.getBLPrpTmain().getArr(0).getReinsFlag());
			premPrpMainSchema.setAllinsFlag(blProposal.getBLPrpTmain().getArr(0).getAllinsFlag());
			premPrpMainSchema.setUnderWriteFlag(blProposal.getBLPrpTmain().getArr(0).getUnderWriteFlag());
			premPrpMainSchema.setOthFlag(blProposal.getBLPrpTmain().getArr(0).getOthFlag());
			premPrpMainSchema.setFlag(blProposal.getBLPrpTmain().getArr(0).getFlag());
			// The three derived fields are not copied from the main row but computed from the
			// proposal's item-kind list: getTABFlag codes which of kinds A and B are present,
			// getTAGFlag compares the A and G amounts, and getTaddiCount counts kinds outside the
			// main set. An exception inside any of them is caught below and leaves the later
			// fields unset.
			premPrpMainSchema.setABflag(getTABFlag(blProposal));
			premPrpMainSchema.setAGflag(getTAGFlag(blProposal));
			premPrpMainSchema.setAddiCount(getTaddiCount(blProposal));
			// CarCount is set only when the proposal has at least one motorcade row, and then only
			// from that first row; with no motorcade rows the field keeps the value a new schema
			// starts with. The policy version sets no CarCount at all.
			if(blProposal.getBLTMotorcade().getSize()>0)premPrpMainSchema.setCarCount(blProposal.getBLTMotorcade().getArr(0).getCarCount());
		}
		catch(IndexOutOfBoundsException iobe){
			// The three catch blocks only print the stack trace, so no Exception escapes this
			// method despite its throws clause; the caller receives the partly filled schema with
			// no other sign that copying stopped early.
			iobe.printStackTrace();
		}catch(NullPointerException npe){
			npe.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		// Returned in every case, complete or partial, never null.
		return premPrpMainSchema;
	}
	
	/**
	 * 根据BLPolicy填充保费信息子表PremPrpMainSchema
	 * @param blPolicy BLPolicy
	 * @return PremPrpMainSchema
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public PremPrpMainSchema getPrpCMainSchema(BLPolicy blPolicy) throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		// Policy counterpart of getPrpTMainSchema: reads row 0 of the policy main table, sets the
		// same fields plus PolicyNo, and sets no CarCount.
		PremPrpMainSchema premPrpMainSchema=new PremPrpMainSchema();
		try{
			// PolicyNo is filled here and not in the proposal version, so a schema built from a
			// proposal keeps its initial PolicyNo.
			premPrpMainSchema.setPolicyNo(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
			premPrpMainSchema.setClassCode(blPolicy.getBLPrpCmain().getArr(0).getClassCode());
			premPrpMainSchema.setRiskCode(blPolicy.getBLPrpCmain().getArr(0).getRiskCode());
			premPrpMainSchema.setProposalNo(blPolicy.getBLPrpCmain().getArr(0).getProposalNo());
			premPrpMainSchema.setContractNo(blPolicy.getBLPrpCmain().getArr(0).getContractNo());
			premPrpMainSchema.setPolicySort(blPolicy.getBLPrpCmain().getArr(0).getPolicySort());
			premPrpMainSchema.setPrintNo(blPolicy.getBLPrpCmain().getArr(0).getPrintNo());
			premPrpMainSchema.setBusinessNature(blPolicy.getBLPrpCmain().getArr(0).getBusinessNature());
			premPrpMainSchema.setLanguage(blPolicy.getBLPrpCmain().getArr(0).getLanguage());
			premPrpMainSchema.setPolicyType(blPolicy.getBLPrpCmain().getArr(0).getPolicyType());
			premPrpMainSchema.setAppliCode(blPolicy.getBLPrpCmain().getArr(0).getAppliCode());
			premPrpMainSchema.setAppliName(blPolicy.getBLPrpCmain().getArr(0).getAppliName());
			premPrpMainSchema.setAppliAddress(blPolicy.getBLPrpCmain().getArr(0).getAppliAddress());
			premPrpMainSchema.setInsuredCode(blPolicy.getBLPrpCmain().getArr(0).getInsuredCode());
			premPrpMainSchema.setInsuredName(blPolicy.getBLPrpCmain().getArr(0).getInsuredName());
			premPrpMainSchema.setInsuredAddress(blPolicy.getBLPrpCmain().getArr(0).getInsuredAddress());
			premPrpMainSchema.setOperateDate(blPolicy.getBLPrpCmain().getArr(0).getOperateDate());
			premPrpMainSchema.setStartDate(blPolicy.getBLPrpCmain().getArr(0).getStartDate());
			// Same text-to-number rule as the proposal version: ChgData.chgStrZero then
			// Integer.parseInt, with a NumberFormatException ending the copy at this field.
			premPrpMainSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getStartHour())));
			premPrpMainSchema.setEndDate(blPolicy.getBLPrpCmain().getArr(0).getEndDate());
			premPrpMainSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getEndHour())));
			premPrpMainSchema.setPureRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getPureRate())));
			premPrpMainSchema.setDisRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getDisRate())));
			premPrpMainSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getDiscount())));
			premPrpMainSchema.setCurrency(blPolicy.getBLPrpCmain().getArr(0).getCurrency());
			premPrpMainSchema.setSumValue(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getSumValue())));
			premPrpMainSchema.setSumAmount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getSumAmount())));
		    premPrpMainSchema.setSumDiscount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getSumDiscount())));
			premPrpMainSchema.setSumPremium(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getSumPremium())));
			premPrpMainSchema.setSumSubPrem(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getSumSubPrem())));
			// SumQuantity passes through ChgData.chgStrZero once before Integer.parseInt.
			premPrpMainSchema.setSumQuantity(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getSumQuantity())));
			premPrpMainSchema.setJudicalCode(blPolicy.getBLPrpCmain().getArr(0).getJudicalCode());
			premPrpMainSchema.setJudicalScope(blPolicy.getBLPrpCmain().getArr(0).getJudicalScope());
			premPrpMainSchema.setAutoTransRenewFlag(blPolicy.getBLPrpCmain().getArr(0).getAutoTransRenewFlag());
			premPrpMainSchema.setArgueSolution(blPolicy.getBLPrpCmain().getArr(0).getArgueSolution());
			premPrpMainSchema.setArbitBoardName(blPolicy.getBLPrpCmain().getArr(0).getArbitBoardName());
			premPrpMainSchema.setPayTimes(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getPayTimes())));
			premPrpMainSchema.setEndorseTimes(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getEndorseTimes())));
			premPrpMainSchema.setClaimTimes(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getClaimTimes())));
			premPrpMainSchema.setMakeCom(blPolicy.getBLPrpCmain().getArr(0).getMakeCom());
			premPrpMainSchema.setOperateSite(blPolicy.getBLPrpCmain().getArr(0).getOperateSite());
			premPrpMainSchema.setComCode(blPolicy.getBLPrpCmain().getArr(0).getComCode());
			premPrpMainSchema.setHandlerCode(blPolicy.getBLPrpCmain().getArr(0).getHandlerCode());
			premPrpMainSchema.setHandler1Code(blPolicy.getBLPrpCmain().getArr(0).getHandler1Code());
			premPrpMainSchema.setApproverCode(blPolicy.getBLPrpCmain().getArr(0).getApproverCode());
			premPrpMainSchema.setUnderWriteCode(blPolicy.getBLPrpCmain().getArr(0).getUnderWriteCode());
			premPrpMainSchema.setUnderWriteName(blPolicy.getBLPrpCmain().getArr(0).getUnderWriteName());
			premPrpMainSchema.setOperatorCode(blPolicy.getBLPrpCmain().getArr(0).getOperatorCode());
			premPrpMainSchema.setInputDate(blPolicy.getBLPrpCmain().getArr(0).getInputDate());
			premPrpMainSchema.setInputHour(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getInputHour())));
			premPrpMainSchema.setUnderWriteEndDate(blPolicy.getBLPrpCmain().getArr(0).getUnderWriteEndDate());
			premPrpMainSchema.setStatisticsYM(blPolicy.getBLPrpCmain().getArr(0).getStatisticsYM());
			premPrpMainSchema.setAgentCode(blPolicy.getBLPrpCmain().getArr(0).getAgentCode());
			premPrpMainSchema.setCoinsFlag(blPolicy.getBLPrpCmain().getArr(0).getCoinsFlag());
			premPrpMainSchema.setReinsFlag(blPolicy.getBLPrpCmain().getArr(0).getReinsFlag());
			premPrpMainSchema.setAllinsFlag(blPolicy.getBLPrpCmain().getArr(0).getAllinsFlag());
			premPrpMainSchema.setUnderWriteFlag(blPolicy.getBLPrpCmain().getArr(0).getUnderWriteFlag());
			premPrpMainSchema.setOthFlag(blPolicy.getBLPrpCmain().getArr(0).getOthFlag());
			premPrpMainSchema.setFlag(blPolicy.getBLPrpCmain().getArr(0).getFlag());
			// The AB flag and additional-kind count use the policy helpers getCABFlag and
			// getCaddiCount, which ignore item-kind rows whose flag begins with B; getCAGFlag, the
			// AG helper, reads every A and G row without that filter.
			premPrpMainSchema.setABflag(getCABFlag(blPolicy));
			premPrpMainSchema.setAGflag(getCAGFlag(blPolicy));
			premPrpMainSchema.setAddiCount(getCaddiCount(blPolicy));
		}		
		catch(IndexOutOfBoundsException iobe){
			// As in the proposal version, each exception is printed and the partial schema is
			// returned below.
			iobe.printStackTrace();
		}catch(NullPointerException npe){
			npe.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		return premPrpMainSchema;
	}


		/**
			Desc : 获取投保单标的车辆的相关信息
			Params : blProposal   : 投保单
			Return : PremPrpItemCarSchema
		*/
	  public PremPrpItemCarSchema getPrpTitemCarSchema(BLProposal blProposal) throws IndexOutOfBoundsException, NullPointerException, Exception
    {

				 // Only row 0 of the proposal's item-car table is read, so a proposal with several
				 // vehicles contributes only its first one to this schema.
				 PremPrpItemCarSchema iPremPrpTitemCarSchema = new PremPrpItemCarSchema();
         try {
             iPremPrpTitemCarSchema.setProposalNo( blProposal.getBLPrpTitemCar().getArr( 0 ).getProposalNo() );                                          // --1. 保单号
             iPremPrpTitemCarSchema.setRiskCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getRiskCode() );                                              // --2. 险种代码
             iPremPrpTitemCarSchema.setItemNo( Integer.parseInt( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr( 0 ).getItemNo() ) ) );        // --3. 标的号
             iPremPrpTitemCarSchema.setInsuredTypeCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getInsuredTypeCode() );                                // --4. 投保人类别代码
             iPremPrpTitemCarSchema.setCarInsuredRelation( blProposal.getBLPrpTitemCar().getArr( 0 ).getCarInsuredRelation() );                          // --5. 被保险人与车主关系
             iPremPrpTitemCarSchema.setCarOwner( blProposal.getBLPrpTitemCar().getArr( 0 ).getCarOwner() );                                              // --6. 车主名称
             iPremPrpTitemCarSchema.setClauseType( blProposal.getBLPrpTitemCar().getArr( 0 ).getClauseType() );                                          // --7. 条款险类型
             iPremPrpTitemCarSchema.setAgreeDriverFlag( blProposal.getBLPrpTitemCar().getArr( 0 ).getAgreeDriverFlag() );                                // --8. 特约驾驶区域类型
             iPremPrpTitemCarSchema.setNewDeviceFlag( blProposal.getBLPrpTitemCar().getArr( 0 ).getNewDeviceFlag() );                                     // --9. 新车特约标记
             iPremPrpTitemCarSchema.setCarPolicyno( blProposal.getBLPrpTitemCar().getArr( 0 ).getCarPolicyno() );                                         // --10. 原保单号或批单号
             iPremPrpTitemCarSchema.setLicenseNo( blProposal.getBLPrpTitemCar().getArr( 0 ).getLicenseNo() );                                             // --11. 车牌号
             iPremPrpTitemCarSchema.setLicenseColorCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getLicenseColorCode() );                               // --12. 车牌颜色代码
             // The risk code is read from the main table, not from the item-car row. The test is a
             // substring search in the comma-separated text, so risk codes 0599, 0520, 0530 and
             // 0505 keep the raw car kind code, and any code not found in that text has its car
             // kind code passed through TransCode.convertCarKindCode first.
             if ("0599,0520,0530,0505".indexOf(blProposal.getBLPrpTmain().getArr(0).getRiskCode()) < 0)
                 iPremPrpTitemCarSchema.setCarKindCode(TransCode.convertCarKindCode(blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode()));
             else
                 iPremPrpTitemCarSchema.setCarKindCode(blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode());
             iPremPrpTitemCarSchema.setHKFlag( blProposal.getBLPrpTitemCar().getArr( 0 ).getHKFlag() );                                                   // --13. 是否为港澳车标志
             iPremPrpTitemCarSchema.setHKLicenseNo( blProposal.getBLPrpTitemCar().getArr( 0 ).getHKLicenseNo() );                                         // --13. 港澳车牌号码
             iPremPrpTitemCarSchema.setEngineNo( blProposal.getBLPrpTitemCar().getArr( 0 ).getEngineNo() );                                               // --14. 发动机号
             iPremPrpTitemCarSchema.setVINNo( blProposal.getBLPrpTitemCar().getArr( 0 ).getVINNo() );                                                     // --15. VIN代号
             iPremPrpTitemCarSchema.setFrameNo( blProposal.getBLPrpTitemCar().getArr( 0 ).getFrameNo() );                                                 // --16. 车架号
             iPremPrpTitemCarSchema.setRunAreaCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getRunAreaCode() );                                         // --17. 营运区域编码
             iPremPrpTitemCarSchema.setRunAreaName( blProposal.getBLPrpTitemCar().getArr( 0 ).getRunAreaName() );                                         // --18. 营运区域名称
             // RunMiles is stored per year of use: the raw mileage divided by UseYears, with 1
             // used as the divisor when UseYears parses to 0. For example 60000 with 3 years
             // stores 20000.0, and 15000 with 0 years stores 15000.0. UseYears itself is stored
             // unchanged on the next line.
             iPremPrpTitemCarSchema.setRunMiles( Double.parseDouble( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr( 0 ).getRunMiles() ) )/( Integer.parseInt( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getUseYears() ) )==0?1:Integer.parseInt( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getUseYears() )) ) );               // --19. 实际已行驶里程数
             iPremPrpTitemCarSchema.setEnrollDate( blProposal.getBLPrpTitemCar().getArr( 0 ).getEnrollDate() );                                           // --20. 初登日期
             iPremPrpTitemCarSchema.setUseYears( Integer.parseInt( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr( 0 ).getUseYears() ) ) );       // --21. 折旧年限
             iPremPrpTitemCarSchema.setModelCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getModelCode() );                                             // --22. 厂牌型号代码
             iPremPrpTitemCarSchema.setBrandName( blProposal.getBLPrpTitemCar().getArr( 0 ).getBrandName() );                                             // --23. 厂牌型号名称
             iPremPrpTitemCarSchema.setCountryNature( blProposal.getBLPrpTitemCar().getArr( 0 ).getCountryNature() );                                     // --24. 国产或进口车性质
             iPremPrpTitemCarSchema.setCountryCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getCountryCode() );                                         // --25. 产地类型编码
             iPremPrpTitemCarSchema.setUseNatureCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getUseNatureCode() );                                     // --26. 使用性质代码
             iPremPrpTitemCarSchema.setBusinessClassCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getBusinessClassCode() );                             // --27. 客车细分代码
             // SeatCount and SeatCountBak are both filled from the same source seat count;
             // PSeatCount further down holds a different figure, the D1 quantity total.
             iPremPrpTitemCarSchema.setSeatCount( Integer.parseInt( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr( 0 ).getSeatCount() ) ) );   // --28. 核定载客
             iPremPrpTitemCarSchema.setSeatCountBak( Integer.parseInt( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr( 0 ).getSeatCount() ) ) ); // --28. 核定载客
             iPremPrpTitemCarSchema.setTonCount( Double.parseDouble( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr( 0 ).getTonCount() ) ) );  // --29. 核定载重
             // This test reads the raw car kind code from the item-car row, not the value that may
             // have been converted above. Only the exact code M0 has its exhaust multiplied by
             // 1000, so 0.15 becomes 150.0; every other code, including other M codes, stores the
             // parsed value as it is.
             if ("M0".equals(blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode())) {
                 iPremPrpTitemCarSchema.setExhaustScale( Double.parseDouble( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr( 0 ).getExhaustScale() ) ) * 1000 );              // 摩托车将升转为毫升
             } else {
                 iPremPrpTitemCarSchema.setExhaustScale( Double.parseDouble( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr( 0 ).getExhaustScale() ) ) );                   // --30. 排量
             }
             iPremPrpTitemCarSchema.setColorCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getColorCode() );                                             // --31. 颜色代码
             iPremPrpTitemCarSchema.setSafeDevice( blProposal.getBLPrpTitemCar().getArr( 0 ).getSafeDevice() );                                           // --32. 安全设施
             iPremPrpTitemCarSchema.setParkSite( blProposal.getBLPrpTitemCar().getArr( 0 ).getParkSite() );                                               // --33. 停放地点
             iPremPrpTitemCarSchema.setOwnerAddress( blProposal.getBLPrpTitemCar().getArr( 0 ).getOwnerAddress() );                                       // --34. 车主地址
             iPremPrpTitemCarSchema.setOtherNature( blProposal.getBLPrpTitemCar().getArr( 0 ).getOtherNature() );                                         // --35. 其它性质
             iPremPrpTitemCarSchema.setRateCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getRateCode() );                                               // --36. 费率代码
             iPremPrpTitemCarSchema.setMakeDate( blProposal.getBLPrpTitemCar().getArr( 0 ).getMakeDate() );                                               // --37. 车辆的生产日期
             iPremPrpTitemCarSchema.setCarUsage( blProposal.getBLPrpTitemCar().getArr( 0 ).getCarUsage() );                                               // --38. 车辆用途
             iPremPrpTitemCarSchema.setCurrency( blProposal.getBLPrpTitemCar().getArr( 0 ).getCurrency() );                                               // --39. 货币
             // Purchase price and actual value are parsed as doubles here; getCalValue later reads
             // PurchasePrice from this schema, and getCalValueUsed bands and rescales it.
             iPremPrpTitemCarSchema.setPurchasePrice( Double.parseDouble( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr( 0 ).getPurchasePrice() ) ) );   // --40. 购车价
             iPremPrpTitemCarSchema.setActualValue( Double.parseDouble( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr( 0 ).getActualValue() ) ) );  // --41. 实际价值
             iPremPrpTitemCarSchema.setInvoiceNo( blProposal.getBLPrpTitemCar().getArr( 0 ).getInvoiceNo() );                                             // --42. 发票号
             iPremPrpTitemCarSchema.setCarLoanFlag( blProposal.getBLPrpTitemCar().getArr( 0 ).getCarLoanFlag() );                                         // --43. 购车贷款标志
             iPremPrpTitemCarSchema.setInsurerCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getInsurerCode() );                                         // --44. 保险公司代码
             iPremPrpTitemCarSchema.setLastInsurer( blProposal.getBLPrpTitemCar().getArr( 0 ).getLastInsurer() );                                         // --45. 原保险公司
             iPremPrpTitemCarSchema.setCarCheckStatus( blProposal.getBLPrpTitemCar().getArr( 0 ).getCarCheckStatus() );                                   // --46. 查定情况
             iPremPrpTitemCarSchema.setCarChecker( blProposal.getBLPrpTitemCar().getArr( 0 ).getCarChecker() );                                           // --47. 查定人员
             iPremPrpTitemCarSchema.setCarCheckTime( blProposal.getBLPrpTitemCar().getArr( 0 ).getCarCheckTime() );                                       // --48. 查定时间
             iPremPrpTitemCarSchema.setSpecialTreat( Double.parseDouble( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr( 0 ).getSpecialTreat() ) ) );  // --49. 特别约定费率浮动项
             iPremPrpTitemCarSchema.setRelievingAreaCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getRelievingAreaCode() );                             // --50. 行驶区域代码
             iPremPrpTitemCarSchema.setAddonCount( Double.parseDouble( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr( 0 ).getAddonCount() ) ) );     // --51. 加装金额
             iPremPrpTitemCarSchema.setCarDealerCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getCarDealerCode() );                                     // --52. 车商代码
             iPremPrpTitemCarSchema.setCarDealerName( blProposal.getBLPrpTitemCar().getArr( 0 ).getCarDealerName() );                                     // --53. 车商名称
             iPremPrpTitemCarSchema.setRemark( blProposal.getBLPrpTitemCar().getArr( 0 ).getRemark() );                                                   // --54. 备注
             iPremPrpTitemCarSchema.setFlag( blProposal.getBLPrpTitemCar().getArr( 0 ).getFlag() );                                                       // --55. 标志
             // PSeatCount is the sum of the quantities of every D1 item-kind row (getTSeatCount),
             // so D1 rows with quantities 4 and 2 give 6.0, and a proposal with no D1 row gives
             // 0.0.
             iPremPrpTitemCarSchema.setPSeatCount( getTSeatCount( blProposal ) );
             // The two violation counts are copied without any parsing or conversion.
             iPremPrpTitemCarSchema.setLViolatedTimes( blProposal.getBLPrpTitemCar().getArr( 0 ).getLViolatedTimes() );
             iPremPrpTitemCarSchema.setSViolatedTimes( blProposal.getBLPrpTitemCar().getArr( 0 ).getSViolatedTimes() );
         } catch (IndexOutOfBoundsException iobe) {
             // Exceptions are printed and the partly filled car schema is returned, as in the
             // main-schema builders.
             iobe.printStackTrace();
         } catch (NullPointerException npe) {
             npe.printStackTrace();
         } catch (Exception e) {
             e.printStackTrace();
         }
         return iPremPrpTitemCarSchema;
    }
        /**
            Desc : 获取保单标的车辆的相关信息
            Params : iblPolicy   : 保单
            Return : PremPrpItemCarSchema
        */
      public PremPrpItemCarSchema getPrpCitemCarSchema(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception
    {

                 // Policy counterpart of getPrpTitemCarSchema, reading row 0 of the policy's
                 // item-car table with the same field rules.
                 PremPrpItemCarSchema iPremPrpCitemCarSchema = new PremPrpItemCarSchema();
        try {
            iPremPrpCitemCarSchema.setProposalNo( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getProposalNo() );                                          // --1. 保单号
            iPremPrpCitemCarSchema.setRiskCode( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getRiskCode() );                                              // --2. 险种代码
            iPremPrpCitemCarSchema.setItemNo( Integer.parseInt( ChgData.chgStrZero( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getItemNo() ) ) );        // --3. 标的号
            iPremPrpCitemCarSchema.setInsuredTypeCode( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getInsuredTypeCode() );                                // --4. 投保人类别代码
            iPremPrpCitemCarSchema.setCarInsuredRelation( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getCarInsuredRelation() );                          // --5. 被保险人与车主关系
            iPremPrpCitemCarSchema.setCarOwner( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getCarOwner() );                                              // --6. 车主名称
            iPremPrpCitemCarSchema.setClauseType( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getClauseType() );                                          // --7. 条款险类型
            iPremPrpCitemCarSchema.setAgreeDriverFlag( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getAgreeDriverFlag() );                                // --8. 特约驾驶区域类型
            iPremPrpCitemCarSchema.setNewDeviceFlag( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getNewDeviceFlag() );                                     // --9. 新车特约标记
            iPremPrpCitemCarSchema.setCarPolicyno( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getCarPolicyno() );                                         // --10. 原保单号或批单号
            iPremPrpCitemCarSchema.setLicenseNo( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getLicenseNo() );                                             // --11. 车牌号
            iPremPrpCitemCarSchema.setLicenseColorCode( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getLicenseColorCode() );                               // --12. 车牌颜色代码
            // The risk-code test reads the policy main row, with the same substring search and the
            // same use of TransCode.convertCarKindCode for codes not found.
            if ("0599,0520,0530,0505".indexOf(iblPolicy.getBLPrpCmain().getArr(0).getRiskCode()) < 0)
                iPremPrpCitemCarSchema.setCarKindCode(TransCode.convertCarKindCode(iblPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode()));
            else
                iPremPrpCitemCarSchema.setCarKindCode(iblPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode());
            iPremPrpCitemCarSchema.setHKFlag( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getHKFlag() );                                                   // --13. 是否为港澳车标志
            iPremPrpCitemCarSchema.setHKLicenseNo( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getHKLicenseNo() );                                         // --13. 港澳车牌号码
            iPremPrpCitemCarSchema.setEngineNo( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getEngineNo() );                                               // --14. 发动机号
            iPremPrpCitemCarSchema.setVINNo( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getVINNo() );                                                     // --15. VIN代号
            iPremPrpCitemCarSchema.setFrameNo( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getFrameNo() );                                                 // --16. 车架号
            iPremPrpCitemCarSchema.setRunAreaCode( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getRunAreaCode() );                                         // --17. 营运区域编码
            iPremPrpCitemCarSchema.setRunAreaName( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getRunAreaName() );                                         // --18. 营运区域名称
            // Same per-year mileage rule as the proposal version: mileage divided by UseYears,
            // with 1 as divisor when UseYears is 0.
            iPremPrpCitemCarSchema.setRunMiles( Double.parseDouble( ChgData.chgStrZero( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getRunMiles() ) )/( Integer.parseInt( ChgData.chgStrZero( iblPolicy.getBLPrpCitemCar().getArr(0).getUseYears() ) )==0?1:Integer.parseInt( ChgData.chgStrZero( iblPolicy.getBLPrpCitemCar().getArr(0).getUseYears() )) ) );               // --19. 实际已行驶里程数
            iPremPrpCitemCarSchema.setEnrollDate( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getEnrollDate() );                                           // --20. 初登日期
            iPremPrpCitemCarSchema.setUseYears( Integer.parseInt( ChgData.chgStrZero( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getUseYears() ) ) );       // --21. 折旧年限
            iPremPrpCitemCarSchema.setModelCode( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getModelCode() );                                             // --22. 厂牌型号代码
            iPremPrpCitemCarSchema.setBrandName( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getBrandName() );                                             // --23. 厂牌型号名称
            iPremPrpCitemCarSchema.setCountryNature( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getCountryNature() );                                     // --24. 国产或进口车性质
            iPremPrpCitemCarSchema.setCountryCode( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getCountryCode() );                                         // --25. 产地类型编码
            iPremPrpCitemCarSchema.setUseNatureCode( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getUseNatureCode() );                                     // --26. 使用性质代码
            iPremPrpCitemCarSchema.setBusinessClassCode( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getBusinessClassCode() );                             // --27. 客车细分代码
            iPremPrpCitemCarSchema.setSeatCount( Integer.parseInt( ChgData.chgStrZero( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getSeatCount() ) ) );   // --28. 核定载客
            iPremPrpCitemCarSchema.setSeatCountBak( Integer.parseInt( ChgData.chgStrZero( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getSeatCount() ) ) ); // --28. 核定载客
            iPremPrpCitemCarSchema.setTonCount( Double.parseDouble( ChgData.chgStrZero( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getTonCount() ) ) );  // --29. 核定载重
            // Only the exact car kind M0 has its exhaust multiplied by 1000, as in the proposal
            // version.
            if ("M0".equals(iblPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode())) {
                iPremPrpCitemCarSchema.setExhaustScale( Double.parseDouble( ChgData.chgStrZero( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getExhaustScale() ) ) * 1000 );              // 摩托车将升转为毫升
            } else {
                iPremPrpCitemCarSchema.setExhaustScale( Double.parseDouble( ChgData.chgStrZero( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getExhaustScale() ) ) );                   // --30. 排量
            }
            iPremPrpCitemCarSchema.setColorCode( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getColorCode() );                                             // --31. 颜色代码
            iPremPrpCitemCarSchema.setSafeDevice( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getSafeDevice() );                                           // --32. 安全设施
            iPremPrpCitemCarSchema.setParkSite( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getParkSite() );                                               // --33. 停放地点
            iPremPrpCitemCarSchema.setOwnerAddress( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getOwnerAddress() );                                       // --34. 车主地址
            iPremPrpCitemCarSchema.setOtherNature( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getOtherNature() );                                         // --35. 其它性质
            iPremPrpCitemCarSchema.setRateCode( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getRateCode() );                                               // --36. 费率代码
            iPremPrpCitemCarSchema.setMakeDate( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getMakeDate() );                                               // --37. 车辆的生产日期
            iPremPrpCitemCarSchema.setCarUsage( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getCarUsage() );                                               // --38. 车辆用途
            iPremPrpCitemCarSchema.setCurrency( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getCurrency() );                                               // --39. 货币
            iPremPrpCitemCarSchema.setPurchasePrice( Double.parseDouble( ChgData.chgStrZero( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getPurchasePrice() ) ) );   // --40. 购车价
            iPremPrpCitemCarSchema.setActualValue( Double.parseDouble( ChgData.chgStrZero( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getActualValue() ) ) );  // --41. 实际价值
            iPremPrpCitemCarSchema.setInvoiceNo( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getInvoiceNo() );                                             // --42. 发票号
            iPremPrpCitemCarSchema.setCarLoanFlag( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getCarLoanFlag() );                                         // --43. 购车贷款标志
            iPremPrpCitemCarSchema.setInsurerCode( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getInsurerCode() );                                         // --44. 保险公司代码
            iPremPrpCitemCarSchema.setLastInsurer( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getLastInsurer() );                                         // --45. 原保险公司
            iPremPrpCitemCarSchema.setCarCheckStatus( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getCarCheckStatus() );                                   // --46. 查定情况
            iPremPrpCitemCarSchema.setCarChecker( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getCarChecker() );                                           // --47. 查定人员
            iPremPrpCitemCarSchema.setCarCheckTime( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getCarCheckTime() );                                       // --48. 查定时间
            iPremPrpCitemCarSchema.setSpecialTreat( Double.parseDouble( ChgData.chgStrZero( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getSpecialTreat() ) ) );  // --49. 特别约定费率浮动项
            iPremPrpCitemCarSchema.setRelievingAreaCode( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getRelievingAreaCode() );                             // --50. 行驶区域代码
            iPremPrpCitemCarSchema.setAddonCount( Double.parseDouble( ChgData.chgStrZero( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getAddonCount() ) ) );     // --51. 加装金额
            iPremPrpCitemCarSchema.setCarDealerCode( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getCarDealerCode() );                                     // --52. 车商代码
            iPremPrpCitemCarSchema.setCarDealerName( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getCarDealerName() );                                     // --53. 车商名称
            iPremPrpCitemCarSchema.setRemark( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getRemark() );                                                   // --54. 备注
            iPremPrpCitemCarSchema.setFlag( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getFlag() );                                                       // --55. 标志
            // PSeatCount uses getCSeatCount, which sums D1 quantities but leaves out D1 rows whose
            // flag begins with B.
            iPremPrpCitemCarSchema.setPSeatCount( getCSeatCount( iblPolicy ) );
            iPremPrpCitemCarSchema.setLViolatedTimes( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getLViolatedTimes() );
            iPremPrpCitemCarSchema.setSViolatedTimes( iblPolicy.getBLPrpCitemCar().getArr( 0 ).getSViolatedTimes() );
        } catch (IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return iPremPrpCitemCarSchema;
    }

    /** 投保单中险别D1的数量合计 */
    public double getTSeatCount(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Adds the quantity of every row whose kind code is exactly D1, with no flag filter; rows
        // of other kinds add nothing and an empty list returns 0.0. There is no catch, so a parse
        // failure reaches the caller, which for the car builders is their own catch block.
        double dblSeatCount = 0;

        for (int i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++) {
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")) {
                dblSeatCount+= Double.parseDouble( ChgData.chgStrZero( iblProposal.getBLPrpTitemKind().getArr(i).getQuantity() ) );
            }
        }

        return dblSeatCount;
    }

    /** 保单中险别D1的数量合计，标志以B开头的险别不计 */
    public double getCSeatCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Policy counterpart of getTSeatCount that also looks at each D1 row's flag.
        double dblSeatCount = 0;

        for (int i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1")) {
                // A D1 row counts when its flag is empty or its first character is not B; testing
                // length first keeps substring(0,1) from running on an empty flag. Example: D1
                // rows flagged "", "B1" and "A1" with quantities 1, 2 and 3 give 4.0.
                if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0) {
                    dblSeatCount+= Double.parseDouble( ChgData.chgStrZero( iblPolicy.getBLPrpCitemKind().getArr(i).getQuantity() ) );
                } else {
                    if (!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring( 0,1 ).equals( "B" )) {
                        dblSeatCount+= Double.parseDouble( ChgData.chgStrZero( iblPolicy.getBLPrpCitemKind().getArr(i).getQuantity() ) );
                    }
                }
            }
        }

        return dblSeatCount;
    }

    //投保：获取标志第5位为1的险别总保费（B：基准保费，P：保费）
	public double getTPremiumM(BLProposal iblProposal,String strOption)throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		// Total of the rows whose flag has 1 at its fifth character (index 4); exceptions are
		// printed and the sum gathered so far is returned.
		double dblPremiumM =0;
		try {
			for(int i = 0; i< iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// A flag shorter than five characters makes substring throw
				// StringIndexOutOfBoundsException, which is an IndexOutOfBoundsException and so
				// lands in the first catch: the rows already summed are returned and the remaining
				// rows are never visited.
				if(iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1")) {
					// strOption picks the column: B adds benchmark premiums, P adds premiums, and
					// any other value adds nothing, giving 0.0. The benchmark premium is parsed
					// straight from the row without ChgData.chgStrZero, while the premium goes
					// through it first.
					if(strOption.equals("B")){
						dblPremiumM += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
					}
					if(strOption.equals("P")){
						dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
					}
				}
			}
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
        return dblPremiumM;

	}
	//承保：获取标志第5位为1的险别总保费（B：基准保费，P：保费）
	public double getCPremiumM(BLPolicy iblPolicy,String strOption)throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		// Policy counterpart of getTPremiumM with no try block, so a NumberFormatException from a
		// premium value reaches the caller.
		double dblPremiumM =0;
		for(int i = 0; i< iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// The length test comes before substring, so flags of four characters or fewer are
			// skipped instead of throwing. With more than four characters required, a row counts
			// when its fifth character is 1 and its first character is not B: "A0001" counts,
			// "B0001" does not.
			if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4 && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1") && (
			   iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")) ) {
				if(strOption.equals("B")){
					dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
				}
				if(strOption.equals("P")){
					dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumM;

	}
	//批改：获取标志第5位为1的险别总保费（B：基准保费，P：保费）
	public double getPPremiumM(BLEndorse iblEndorse,String strOption)throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		// Endorsement counterpart of getCPremiumM, scanning the endorsement's item-kind list with
		// the same flag rules and the same B and P options, and with no try block.
		double dblPremiumM =0;
		for(int i = 0; i< iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			// As in the policy version, a row counts only when its flag is longer than four
			// characters, has 1 at index 4 and does not begin with B.
			if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()>4 && iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4,5).equals("1") && (
			   iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0||!iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B")) ){
				if(strOption.equals("B")){
					dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
				}
				if(strOption.equals("P")){
					dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumM;

	}
	//获取A险种基准保费
	public double getTPremiumA(BLProposal iblProposal)throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		// Sums the benchmark premium of every row whose kind code is exactly A; several A rows add
		// together and a proposal with no A row gives 0.0.
		double dblPremiumA =0;
		try {
			for(int i = 0; i< iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
					// The benchmark premium is parsed directly, so non-numeric text throws
					// NumberFormatException, the catch prints it, and the sum of the earlier A
					// rows is returned.
					dblPremiumA += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
				}
			}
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
	public double getCPremiumA(BLPolicy iblPolicy)throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		// Policy counterpart of getTPremiumA; it applies no flag filter, so A rows flagged B are
		// included here, unlike in getCPremiumMA.
		double dblPremiumA =0;
		try {
			for(int i = 0; i< iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
					dblPremiumA += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
				}
			}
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
	//获取A险种保额
	public double getTAmountA(BLProposal iblProposal)throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		// Sums the amount (sum insured) of every kind A row, parsed directly with
		// Double.parseDouble; an unparsable amount ends the scan in the catch and returns the
		// partial total.
		double dblAmountA =0;
		try {
			for(int i = 0; i< iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
					dblAmountA += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getAmount());
				}
			}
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
	public double getCAmountA(BLPolicy iblPolicy)throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		// Policy counterpart of getTAmountA, again with no flag filter on the A rows.
		double dblAmountA =0;
		try {
			for(int i = 0; i< iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
					dblAmountA += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
				}
			}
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
     * 获取老险别
     */
    public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        // Returns the first row whose ItemKindNo text equals iStrItemKindNo exactly, so "1" does
        // not match "01". When nothing matches, the freshly created empty PrpCitemKindSchema is
        // returned, so callers never get null from this method.
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
        for(int i = 0 ;i<iPrpCitemKindOld.getSize();i++){
        	if(iPrpCitemKindOld.getArr(i).getItemKindNo().equals(iStrItemKindNo)){
        		prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
        		break;
        	}
        }
		return prpCitemKindOldSchema;
    }
    public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo,String iKindCode)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        // Matches on the kind code instead, returning the first row whose kind code equals
        // iKindCode, or the empty new schema when none does.
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
        for(int i = 0 ;i<iPrpCitemKindOld.getSize();i++){
        	if(iPrpCitemKindOld.getArr(i).getKindCode().equals(iKindCode)){
        		prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
        		break;
        	}
        }
		return prpCitemKindOldSchema;
    }
    //获取主副驾驶员个数（在投保信息中）
    public int getTdriverCount(BLProposal iblProposal)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
       // Counts every driver row on the proposal with no flag filter, so the result is simply the
       // list size; getCdriverCount applies a flag test for policies.
       int dbldriverCount =0;
        dbldriverCount=iblProposal.getBLPrpTcarDriver().getSize();
        return dbldriverCount;
    }

    public int getCdriverCount(BLPolicy iblPolicy)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        // A policy driver counts when its flag is empty or does not begin with D. Example: drivers
        // flagged "", "D1" and "A" give 2. The length check before substring keeps empty flags
        // from throwing.
        int dbldriverCount =0;
        for(int i = 0 ;i <iblPolicy.getBLPrpCcarDriver().getSize();i++){
        	if(iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()==0 || (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()>0 && !iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0,1).equals("D") ) ){
        		dbldriverCount++;
        	}

        }

        return dbldriverCount;
    }
    public double getTABFlag(BLProposal iblProposal)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        // Builds a two-character marker: index 0 becomes 1 if any row has kind A, index 1 if any
        // row has kind B. Repeated rows of a kind rewrite the same position, so only presence
        // matters, not how many rows there are.
        double dblABflag =0;
        StringBuffer sbFlag = new StringBuffer("00");
        for(int i = 0 ;i <iblProposal.getBLPrpTitemKind().getSize();i++){
        	if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")){
        		sbFlag.replace(0,1,"1");
        	}
        	if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")){
        		sbFlag.replace(1,2,"1");
        	}
        }
        String strFlag =new String(sbFlag);
        // The marker "11" (A and B) gives 1, "01" (B only) gives 2, and both "10" (A only) and
        // "00" (neither) give 0. SZgetCalValueUsed reads 1 and 2 to choose the D3 and D4 mode
        // codes.
        if(strFlag.equals("11")){
        	dblABflag=1;
        	System.out.println("进来1==="+dblABflag);
        }else if(strFlag.equals("01")){
        	 dblABflag=2;
        	 System.out.println("进来2==="+dblABflag);
        }else{
        	 dblABflag =0;
        	 System.out.println("进来3==="+dblABflag);
        }
        return dblABflag;
    }
    public double getCABFlag(BLPolicy iblPolicy)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        // Same coding as getTABFlag, but A and B rows whose flag begins with B are ignored.
        // Example: a policy with an A row flagged "B1" and an unflagged B row gives "01" and so 2.
        double dblABflag =0;
        StringBuffer sbFlag = new StringBuffer("00");
        for(int i = 0 ;i <iblPolicy.getBLPrpCitemKind().getSize();i++){
        	if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")) ){
        		sbFlag.replace(0,1,"1");
        	}
        	if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")) ){
        		sbFlag.replace(1,2,"1");
        	}
        }
        String strFlag =new String(sbFlag);
        if(strFlag.equals("11")){
        	dblABflag=1;
        }else if(strFlag.equals("01")){
        	 dblABflag=2;
        }else{
        	 dblABflag =0;
        }
        return dblABflag;
    }
    public double getTAGFlag(BLProposal iblProposal)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        // Records whether kinds A and G are present and keeps each kind's amount. Amounts are
        // assigned, not added, so with repeated rows of one kind the last row read wins.
        double dblAGflag =0;
        double dbAmountA =0;
		double dbAmountG =0;
        StringBuffer sgFlag = new StringBuffer("00");
        for(int i = 0 ;i <iblProposal.getBLPrpTitemKind().getSize();i++){
        	if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")){
        		sgFlag.replace(0,1,"1");
	        	// The amount is parsed without ChgData.chgStrZero and there is no catch here; a
	        	// NumberFormatException reaches getPrpTMainSchema, whose catch leaves AGflag and
	        	// the later fields unset.
	        	dbAmountA = Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getAmount());

	        }
	        if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("G")){
	        	sgFlag.replace(1,2,"1");
	        	dbAmountG = Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getAmount());
	        }
        }
        String strFlag =new String(sgFlag);
        // The flag is 1 when G is present and either A is absent or A's amount is below G's;
        // otherwise 0. Example: A 100000 with G 150000 gives 1, A 200000 with G 150000 gives 0,
        // and A alone gives 0.
        if((strFlag.equals("11")&& dbAmountA<dbAmountG)||strFlag.equals("01")){
        	dblAGflag =1;
        }else{
        	dblAGflag =0;
        }

        return dblAGflag;
    }
    public double getCAGFlag(BLPolicy iblPolicy)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        // Policy counterpart of getTAGFlag with the same rules and no flag filter on A or G rows.
        double dblAGflag =0;
        double dbAmountA =0;
		double dbAmountG =0;
        StringBuffer sgFlag = new StringBuffer("00");
        for(int i = 0 ;i <iblPolicy.getBLPrpCitemKind().getSize();i++){
        	if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")){
        		sgFlag.replace(0,1,"1");
	        	dbAmountA = Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
	        }
	        if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("G")){
	        	sgFlag.replace(1,2,"1");
	        	dbAmountG = Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
	        }
        }
        String strFlag =new String(sgFlag);
        if((strFlag.equals("11")&& dbAmountA<dbAmountG)||strFlag.equals("01")){
        	dblAGflag =1;
        }else{
        	dblAGflag =0;
        }

        return dblAGflag;
    }
    //获取除A、B、D1、M1、G1、B0、M以外的险别个数
    public double getTaddiCount(BLProposal iblProposal)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        // Counts the rows whose kind code is none of A, B, D1, M1, G1, B0 or M. Each qualifying
        // row adds 1, duplicates included, so kinds A, D2, W and M give 2.0, and D2, D2 gives 2.0.
        double dblAddiCount =0;
        double dbld1Count =0;
          for(int i = 0 ;i <iblProposal.getBLPrpTitemKind().getSize();i++){
              if(!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")
              && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")
              && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")
              && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M1")
              && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("G1")
              && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B0")
              && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M")
              ){
                  dblAddiCount++;
              }
          }
        dblAddiCount += dbld1Count;
        return dblAddiCount;
    }

    public double getCaddiCount(BLPolicy iblPolicy)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        // Policy counterpart of getTaddiCount that also skips rows whose flag begins with B, so a
        // W row flagged "B1" is not counted.
        double dblAddiCount =0;
        double dbld1Count =0;
          for(int i = 0 ;i <iblPolicy.getBLPrpCitemKind().getSize();i++){
              if(!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")
              && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")
              && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1")
              && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M1")
              && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("G1")
              && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B0")
              && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M")
              && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B") ) ){
                  dblAddiCount++;
              }
          }
        dblAddiCount += dbld1Count;
        return dblAddiCount;
    }

    //取出事故次数：车和驾驶员中取事故次数较高者
    public double getTpeccancy(BLProposal blProposal)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
  	  // Starts from the first proposal driver's peccancy, or 0 when the proposal has no driver,
  	  // and compares it with the value parsed from the first item-car row's AddonCount field,
  	  // keeping the larger of the two.
  	  double dblPeccancy =0;
  	  double carPeccancy =0;
	  if(blProposal.getBLPrpTcarDriver().getSize()>0){
		  dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy()));
	  }
	  carPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount()));
	  // When both values are 0 or below, the result is 1. Otherwise the larger value is banded:
	  // above 0 up to 2 becomes 0, above 3 up to 5 becomes 4, and above 5 becomes 6. Example:
	  // driver 4 and car 1 give 4, driver 7 gives 6, and driver 1 with car 0 gives 0.
	  if(carPeccancy>0||dblPeccancy>0){
		  if(carPeccancy>dblPeccancy){
			  dblPeccancy = carPeccancy;
		  }
		  if(dblPeccancy>0&&dblPeccancy<=2){
			  dblPeccancy = 0;
		  }else if(dblPeccancy>3&&dblPeccancy<=5){
			  dblPeccancy = 4;
		  }else if(dblPeccancy>5){
			  dblPeccancy = 6;
		  }
	  }else{
		  dblPeccancy = 1;
	  }
      return dblPeccancy;
    }
    public double getCpeccancy(BLPolicy blPolicy)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        // Policy counterpart of getTpeccancy with the same comparison and banding.
        double dblPeccancy =0;
        double carPeccancy =0;
          // The first driver is used only when its flag is empty or does not begin with D; with a
          // D-flagged first driver, or no driver, the driver figure stays 0 and the car value
          // alone decides the result.
          if(blPolicy.getBLPrpCcarDriver().getSize()>0 && (blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().length()==0||!blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().substring(0,1).equals("D") ) ){
        	  dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy()));
          }
          carPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount()));
          if(carPeccancy>0||dblPeccancy>0){
        	  if(carPeccancy>dblPeccancy){
        		  dblPeccancy = carPeccancy;
        	  }
        	  if(dblPeccancy>0&&dblPeccancy<=2){
        		  dblPeccancy = 0;
        	  }else if(dblPeccancy>3&&dblPeccancy<=5){
        		  dblPeccancy = 4;
        	  }else if(dblPeccancy>5){
        		  dblPeccancy = 6;
        	  }
          }else{
        	  dblPeccancy = 1;
          }
        return dblPeccancy;
    }

	/*
	 * Builds the premium item, insured and calculation value schemas for car
	 * settlement, taking the values from a proposal or a policy.
	 */

    //在险别表中取出险种号为ItemKindNo的数据
    public PremPrpItemKindSchema getPrpTitemKindSchema(
        BLProposal blProposal, int ItemKindNo) 
        throws IndexOutOfBoundsException,NullPointerException,Exception {

        System.err.println("wojinijijijij");
        // Stays 0 if the search line throws, in which case the catch returns the empty schema.
        int intArrNo = 0;
        PremPrpItemKindSchema premPrpItemKindSchema = 
            new PremPrpItemKindSchema();

        // The row index comes from the item-kind list's search, called with the decimal text of
        // ItemKindNo (3 is searched as "3"); every field below then reads that one row.
        try{
            //利用险种号在险别表中取出数组ItemKindNo对应的下标intArrNo
            intArrNo = blProposal.getBLPrpTitemKind().
                       search(String.valueOf(ItemKindNo));

            premPrpItemKindSchema.setRiskCode(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).getRiskCode());
            premPrpItemKindSchema.setProposalNo(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getProposalNo());
            //对险别号进行补0处理后作为险别号传给premPrpItemKindSchema
            premPrpItemKindSchema.setItemKindNo(
                Integer.parseInt(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getItemKindNo())));
            premPrpItemKindSchema.setFamilyNo(
                Integer.parseInt(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getFamilyNo())));
            premPrpItemKindSchema.setFamilyName(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getFamilyName());
            premPrpItemKindSchema.setKindCode
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getKindCode());
            premPrpItemKindSchema.setKindName
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getKindName());
            premPrpItemKindSchema.setItemNo(
                Integer.parseInt(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getItemNo())));
            premPrpItemKindSchema.setItemCode
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getItemCode());
            premPrpItemKindSchema.setItemDetailName
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getItemDetailName());
            premPrpItemKindSchema.setModeCode
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getModeCode());
            premPrpItemKindSchema.setModeName
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getModeName());
            premPrpItemKindSchema.setStartDate
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getStartDate());
            // Start and end hours, item numbers, family number, address number and rate period go
            // through ChgData.chgStrZero and Integer.parseInt; money and rate fields use
            // Double.parseDouble.
            premPrpItemKindSchema.setStartHour(
                Integer.parseInt(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getStartHour())));
            premPrpItemKindSchema.setEndDate
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getEndDate());
            premPrpItemKindSchema.setEndHour(
                Integer.parseInt(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getEndHour())));
            premPrpItemKindSchema.setModel
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getModel());
            premPrpItemKindSchema.setBuyDate
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getBuyDate());
            premPrpItemKindSchema.setAddressNo(
                Integer.parseInt(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getAddressNo())));
            // CalculateFlag is copied as text; the System.err line after it prints the value just
            // set.
            premPrpItemKindSchema.setCalculateFlag(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getCalculateFlag());
                System.err.println("啊啊啊啊啊啊premPrpItemKindSchema.setCalculateFlag======--"+premPrpItemKindSchema.getCalculateFlag());
            premPrpItemKindSchema.setCurrency
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getCurrency());
            premPrpItemKindSchema.setUnitAmount(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getUnitAmount())));
            // Quantity is parsed as a double, so fractional quantities are kept.
            premPrpItemKindSchema.setQuantity(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getQuantity())));
                System.err.println("00000000000000===" +Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getQuantity())));
            premPrpItemKindSchema.setUnit
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getUnit());
            premPrpItemKindSchema.setValue(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getValue())));
            premPrpItemKindSchema.setAmount(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getAmount())));
            premPrpItemKindSchema.setRate(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getRate())));
            premPrpItemKindSchema.setRatePeriod(
                Integer.parseInt(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getRatePeriod())));
            premPrpItemKindSchema.setShortrateFlag
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getShortRateFlag());
            premPrpItemKindSchema.setShortRate(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getShortRate())));
            premPrpItemKindSchema.setBasePremium(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getBasePremium())));
            // The benchmark premium feeds the Benchmarkpremium field; for W and BM rows the B
            // row's benchmark premium is also stored separately as PremiumB below.
            premPrpItemKindSchema.setBenchmarkpremium(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getBenchMarkPremium())));
            premPrpItemKindSchema.setDiscount(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getDiscount())));
            premPrpItemKindSchema.setAdjustRate(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getAdjustRate())));
            premPrpItemKindSchema.setPremium(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getPremium())));
            premPrpItemKindSchema.setDeductibleRate(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getDeductibleRate())));
            premPrpItemKindSchema.setDeductible(
                Double.parseDouble(ChgData.chgStrZero(
                blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getDeductible())));
            premPrpItemKindSchema.setFlag
                (blProposal.getBLPrpTitemKind().getArr(intArrNo).
                getFlag());

            // ChgQuantity,调整数量
            premPrpItemKindSchema.setChgQuantity(0);
            // ChgAmount,调整保额
            premPrpItemKindSchema.setChgAmount(0);
            // ChgPremium,调整保费
            premPrpItemKindSchema.setChgPremium(0);

            //险别W或BM时取主险B的基准保费和费率号
            if(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().
                equals("W") ||
               blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode()
               .equals("BM")){
               // For W and BM rows the benchmark premium and mode code of kind B are copied in as
               // PremiumB and ModeCodeB. The loop does not stop at the first B row, so with
               // several B rows the last one wins; with none, both fields keep their initial
               // values.
               for (int i=0;i<blProposal.getBLPrpTitemKind().getSize();i++){
                   if(blProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                      equals("B")){
                          premPrpItemKindSchema.setPremiumB(
                              Double.parseDouble(ChgData.chgStrZero(
                              blProposal.getBLPrpTitemKind().getArr(i).
                              getBenchMarkPremium())));
                          // ModeCodeB is stored as text after ChgData.chgStrZero, not parsed to a
                          // number.
                          premPrpItemKindSchema.setModeCodeB(
                              ChgData.chgStrZero(
                              blProposal.getBLPrpTitemKind().getArr(i).
                              getModeCode()));
                   }
               }

            }

        }
        catch(IndexOutOfBoundsException iobe) {
            // On any exception the stack trace is printed and the schema is returned with the
            // fields set so far.
            iobe.printStackTrace();
        }
        catch(NullPointerException npe) {
            npe.printStackTrace();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return premPrpItemKindSchema;
    }


    //在险别表中取出险种号为ItemKindNo的数据
    public PremPrpItemKindSchema getPrpCitemKindSchema(
        BLPolicy blPolicy, int ItemKindNo) 
        throws IndexOutOfBoundsException,NullPointerException,Exception {

        // Policy counterpart of getPrpTitemKindSchema; it reads the policy's item-kind list and
        // filters no rows by flag, neither the target row nor the B row used for W and BM.
        int intArrNo = 0;
        PremPrpItemKindSchema premPrpItemKindSchema = 
            new PremPrpItemKindSchema();

        try{
            //利用险种号在险别表中取出数组ItemKindNo对应的下标intArrNo
            intArrNo = blPolicy.getBLPrpCitemKind().
                       search(String.valueOf(ItemKindNo));

            premPrpItemKindSchema.setRiskCode(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).getRiskCode());
            premPrpItemKindSchema.setProposalNo(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getProposalNo());
             //对险别号进行补0处理后作为险别号传给premPrpItemKindSchema
            premPrpItemKindSchema.setItemKindNo(
                Integer.parseInt(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getItemKindNo())));
            // Same parsing rules as the proposal version: integer fields through Integer.parseInt,
            // money and rate fields through Double.parseDouble.
            premPrpItemKindSchema.setFamilyNo(
                Integer.parseInt(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getFamilyNo())));
            premPrpItemKindSchema.setFamilyName(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getFamilyName());
            premPrpItemKindSchema.setKindCode
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getKindCode());
            premPrpItemKindSchema.setKindName
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getKindName());
            premPrpItemKindSchema.setItemNo(
                Integer.parseInt(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getItemNo())));
            premPrpItemKindSchema.setItemCode
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getItemCode());
            premPrpItemKindSchema.setItemDetailName
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getItemDetailName());
            premPrpItemKindSchema.setModeCode
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getModeCode());
            premPrpItemKindSchema.setModeName
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getModeName());
            premPrpItemKindSchema.setStartDate
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getStartDate());
            premPrpItemKindSchema.setStartHour(
                Integer.parseInt(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getStartHour())));
            premPrpItemKindSchema.setEndDate
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getEndDate());
            premPrpItemKindSchema.setEndHour(
                Integer.parseInt(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getEndHour())));
            premPrpItemKindSchema.setModel
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getModel());
            premPrpItemKindSchema.setBuyDate
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getBuyDate());
            premPrpItemKindSchema.setAddressNo(
                Integer.parseInt(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getAddressNo())));
            premPrpItemKindSchema.setCalculateFlag(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getCalculateFlag());
            premPrpItemKindSchema.setCurrency
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getCurrency());
            premPrpItemKindSchema.setUnitAmount(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getUnitAmount())));
            premPrpItemKindSchema.setQuantity(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getQuantity())));
            premPrpItemKindSchema.setUnit
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getUnit());
            premPrpItemKindSchema.setValue(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getValue())));
            premPrpItemKindSchema.setAmount(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getAmount())));
            premPrpItemKindSchema.setRate(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getRate())));
            premPrpItemKindSchema.setRatePeriod(
                Integer.parseInt(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getRatePeriod())));
            premPrpItemKindSchema.setShortrateFlag
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getShortRateFlag());
            premPrpItemKindSchema.setShortRate(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getShortRate())));
            premPrpItemKindSchema.setBasePremium(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getBasePremium())));
            premPrpItemKindSchema.setBenchmarkpremium(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getBenchMarkPremium())));
            premPrpItemKindSchema.setDiscount(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getDiscount())));
            premPrpItemKindSchema.setAdjustRate(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getAdjustRate())));
            premPrpItemKindSchema.setPremium(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getPremium())));
            premPrpItemKindSchema.setDeductibleRate(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getDeductibleRate())));
            premPrpItemKindSchema.setDeductible(
                Double.parseDouble(ChgData.chgStrZero(
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getDeductible())));
            premPrpItemKindSchema.setFlag
                (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getFlag());

            // ChgQuantity,调整数量
            premPrpItemKindSchema.setChgQuantity(0);
            // ChgAmount,调整保额
            premPrpItemKindSchema.setChgAmount(0);
            // ChgPremium,调整保费
            premPrpItemKindSchema.setChgPremium(0);

            //险别W或BM时取主险B的基准保费和费率号
            if(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getKindCode().
                equals("W") ||
               blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getKindCode()
               .equals("BM")){
               // As in the proposal version, the last kind B row found supplies PremiumB and
               // ModeCodeB for W and BM rows.
               for (int i=0;i<blPolicy.getBLPrpCitemKind().getSize();i++){
                   if(blPolicy.getBLPrpCitemKind().getArr(i).getKindCode().
                      equals("B")){

                          premPrpItemKindSchema.setPremiumB(
                              Double.parseDouble(ChgData.chgStrZero(
                              blPolicy.getBLPrpCitemKind().getArr(i).
                              getBenchMarkPremium())));
                          premPrpItemKindSchema.setModeCodeB(
                              ChgData.chgStrZero(
                              blPolicy.getBLPrpCitemKind().getArr(i).
                              getModeCode()));
                   }
               }

            }

        }
        catch(IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        }
        catch(NullPointerException npe) {
            npe.printStackTrace();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return premPrpItemKindSchema;
    }

    //取投保单被保险人表中的数据
    public PremPrpInsuredSchema getPrpTinsuredSchema(
        BLProposal blProposal)
        throws IndexOutOfBoundsException,NullPointerException,Exception {

        // Only four fields are taken, all from row 0 of the proposal's insured table: InsuredFlag,
        // InsuredNature, BusinessSort and InsuredType. getCalValue later reads InsuredType and
        // BusinessSort from this schema.
        PremPrpInsuredSchema premPrpInsuredSchema = 
            new PremPrpInsuredSchema();
        try{
            //只取被保险人表中的第一条纪录
            premPrpInsuredSchema.setInsuredFlag(
                blProposal.getBLPrpTinsured().getArr(0).getInsuredFlag());
            premPrpInsuredSchema.setInsuredNature(
                blProposal.getBLPrpTinsured().getArr(0).getInsuredNature());
            premPrpInsuredSchema.setBusinessSort(
                blProposal.getBLPrpTinsured().getArr(0).getBusinessSort());
            premPrpInsuredSchema.setInsuredType(
                blProposal.getBLPrpTinsured().getArr(0).getInsuredType());

         }
          catch(IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        }
        catch(NullPointerException npe) {
            npe.printStackTrace();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return premPrpInsuredSchema;
    }

    //取保单被保险人表中的数据
    public PremPrpInsuredSchema getPrpCinsuredSchema(
        BLPolicy blPolicy)
        throws IndexOutOfBoundsException,NullPointerException,Exception {

        // Policy counterpart reading row 0 of the policy's insured table; with no insured rows the
        // reading fails, the catch prints it, and an empty insured schema is returned.
        PremPrpInsuredSchema premPrpInsuredSchema = 
            new PremPrpInsuredSchema();
        try{
            //只取被保险人表中的第一条纪录

            premPrpInsuredSchema.setInsuredFlag(
                blPolicy.getBLPrpCinsured().getArr(0).getInsuredFlag());

            premPrpInsuredSchema.setInsuredNature(
                blPolicy.getBLPrpCinsured().getArr(0).getInsuredNature());

            premPrpInsuredSchema.setBusinessSort(
                blPolicy.getBLPrpCinsured().getArr(0).getBusinessSort());

            premPrpInsuredSchema.setInsuredType(
                blPolicy.getBLPrpCinsured().getArr(0).getInsuredType());
         }
          catch(IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        }
        catch(NullPointerException npe) {
            npe.printStackTrace();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return premPrpInsuredSchema;
    }

    //根据主、险、被保险人Schema的相应字段计算保费
    public PremCalValueSchema getCalValue(
        PremPrpMainSchema premPrpMainSchema, 
        PremPrpItemCarSchema premPrpItemCarSchema, 
        PremPrpItemKindSchema premPrpItemKindSchema, 
        PremPrpInsuredSchema premPrpInsuredSchema, String AreaGroup)
        throws IndexOutOfBoundsException,NullPointerException,Exception {

        // Created before the try, so any exception caught here, including a NullPointerException
        // thrown by getCalValueUsed for a null AreaGroup, returns this empty schema.
        PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
        PremCalValueSrcSchema premCalValueSrcSchema = 
            new PremCalValueSrcSchema();

        try{
            
         // The clause version is set as text: clause type F11 gives "2000" and every other type
         // "2002". getCalValueUsed then turns "2000" into 1.0 and any other version into 2.0.
         premCalValueSrcSchema.setClauseType(premPrpItemCarSchema.getClauseType());
            //判断条款类型以及设置条款版本号
            if(premCalValueSrcSchema.getClauseType().
               equals("F11")){
               premCalValueSrcSchema.setClauseVer("2000");
            }
            else{
               premCalValueSrcSchema.setClauseVer("2002");
            }

            // Risk code, kind code and item-kind number come from the item-kind schema; car
            // attributes come from the car schema and insured attributes from the insured schema.
            premCalValueSrcSchema.setRiskCode
                (premPrpItemKindSchema.getRiskCode());
            premCalValueSrcSchema.setKindCode
                (premPrpItemKindSchema.getKindCode());
            premCalValueSrcSchema.setItemKindNo
                (premPrpItemKindSchema.getItemKindNo());

            premCalValueSrcSchema.setUseNatureCode         //使用性质
                (premPrpItemCarSchema.getUseNatureCode());
            premCalValueSrcSchema.setCarKindCode           //车种代码
                (premPrpItemCarSchema.getCarKindCode());
            premCalValueSrcSchema.setInsuredType           //投保人类型
                (premPrpInsuredSchema.getInsuredType());
            premCalValueSrcSchema.setBusinessSort
                (premPrpInsuredSchema.getBusinessSort());
            // Seat count, tonnage, exhaust and years of use are passed on raw; getCalValueUsed
            // caps or rescales them depending on kind and car kind.
            premCalValueSrcSchema.setSeatCount             //座位数
                (premPrpItemCarSchema.getSeatCount());
            premCalValueSrcSchema.setTonCount              //吨位数
                (premPrpItemCarSchema.getTonCount());
            premCalValueSrcSchema.setExhaustScale          //排气量
                (premPrpItemCarSchema.getExhaustScale());
            premCalValueSrcSchema.setUseYears              //车辆使用年份
                (premPrpItemCarSchema.getUseYears());

            premCalValueSrcSchema.setModeCode              //费率号
                (premPrpItemKindSchema.getModeCode());

            // The car schema's purchase price is the default for every kind.
            premCalValueSrcSchema.setPurchasePrice
                (premPrpItemCarSchema.getPurchasePrice()); // 车价
            // For kind Q the item kind's Value replaces the car price; the kind code is trimmed
            // for this test only. getCalValueUsed later stores the Q price without dividing it by
            // 10000.
            if(premPrpItemKindSchema.getKindCode().trim().equals("Q")){
             premCalValueSrcSchema.setPurchasePrice
                (premPrpItemKindSchema.getValue());//险别Q时车价取险别的价值
               }
            premCalValueSrcSchema.setAmount
                (premPrpItemKindSchema.getAmount());         //保额
            // StartDate is filled from the main schema's OperateDate, not from its StartDate
            // field.
            premCalValueSrcSchema.setStartDate
                (premPrpMainSchema.getOperateDate());        //起保日期

            //调用getCalValueUsed继续计算
            premCalValueSchema = getCalValueUsed(premCalValueSrcSchema, AreaGroup);
         }
          catch(IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        }
        catch(NullPointerException npe) {
            npe.printStackTrace();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return premCalValueSchema;
    }

    /**
     * 将信息表中基本要素录入值转换为计算使用要素数值 (用于车险结算单)
     *
     * @param tPremCalValueSrcSchema PremCalValueSrc
     * @param AreaGroup              String
     * @return PremCalValueSchema
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     */

    private PremCalValueSchema getCalValueUsed(PremCalValueSrcSchema
                                               tPremCalValueSrcSchema,
                                               String AreaGroup) throws
            IndexOutOfBoundsException, NullPointerException, Exception {

        // Returned as-is after a caught exception, holding only the fields set before the failure.
        PremCalValueSchema tPremCalValueSchema = new PremCalValueSchema();
        // The trim runs before the try, so a null AreaGroup throws NullPointerException straight
        // to the caller, where getCalValue catches it. Positions 0 to 25 of the trimmed text are
        // read below; a kind whose position lies past the end makes substring throw inside the
        // try, and the schema returns with only the clause fields set.
        AreaGroup = AreaGroup.trim();
        String AreaGroupKind = "";

        try {

            /**
             * 新旧clause对应
             */
            tPremCalValueSchema.setClauseType(tPremCalValueSrcSchema.
                                              getClauseType());

            // Version "2000" becomes 1.0; every other version string becomes 2.0.
            if (tPremCalValueSrcSchema.getClauseVer().equals("2000")) {
                tPremCalValueSchema.setClauseVer( 1.0);

            } else {
                tPremCalValueSchema.setClauseVer( 2.0);
            }

            /**
             * 根据车辆种类和险别，从分组代码串中取对应位置的分组字符
             */
            if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "M")
                && (tPremCalValueSrcSchema.getKindCode().equals("A") ||
                    tPremCalValueSrcSchema.getKindCode().equals("B"))) {
                // Car kinds starting with M read position 18 for kinds A and B, and J cars
                // position 19. On other cars, kinds A and Q read position 0 and each other listed
                // kind reads its own position from 1 to 25, skipping 18 and 19. Example: kind D1
                // on an H1 car reads index 2.
                AreaGroupKind = AreaGroup.substring(18, 19);
            } else if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                       equals("J")
                       &&
                       (tPremCalValueSrcSchema.getKindCode().equals("A") ||
                        tPremCalValueSrcSchema.getKindCode().equals("B"))) {
                AreaGroupKind = AreaGroup.substring(19, 20);
            } else if (! (tPremCalValueSrcSchema.getKindCode().equals("A") ||
                          tPremCalValueSrcSchema.getKindCode().equals("Q"))) {
                if (tPremCalValueSrcSchema.getKindCode().equals("B")) {
                    AreaGroupKind = AreaGroup.substring(1, 2);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("D1")) {
                    AreaGroupKind = AreaGroup.substring(2, 3);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("D2")) {
                    AreaGroupKind = AreaGroup.substring(3, 4);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("D3")) {
                    AreaGroupKind = AreaGroup.substring(4, 5);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("E")) {
                    AreaGroupKind = AreaGroup.substring(5, 6);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("F")) {
                    AreaGroupKind = AreaGroup.substring(6, 7);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("G")) {
                    AreaGroupKind = AreaGroup.substring(7, 8);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("H")) {
                    AreaGroupKind = AreaGroup.substring(8, 9);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("J")) {
                    AreaGroupKind = AreaGroup.substring(9, 10);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("K1")) {
                    AreaGroupKind = AreaGroup.substring(10, 11);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("K2")) {
                    AreaGroupKind = AreaGroup.substring(11, 12);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("L")) {
                    AreaGroupKind = AreaGroup.substring(12, 13);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("M")) {
                    AreaGroupKind = AreaGroup.substring(13, 14);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("T")) {
                    AreaGroupKind = AreaGroup.substring(14, 15);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("W")) {
                    AreaGroupKind = AreaGroup.substring(15, 16);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("X")) {
                    AreaGroupKind = AreaGroup.substring(16, 17);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("Z")) {
                    AreaGroupKind = AreaGroup.substring(17, 18);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("R")) {
                    AreaGroupKind = AreaGroup.substring(20, 21);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("S")) {
                    AreaGroupKind = AreaGroup.substring(21, 22);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("U")) {
                    AreaGroupKind = AreaGroup.substring(22, 23);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("V")) {
                    AreaGroupKind = AreaGroup.substring(23, 24);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("M1")) {
                    AreaGroupKind = AreaGroup.substring(24, 25);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("N1")) {
                    AreaGroupKind = AreaGroup.substring(25, 26);
                }
            } else {
                // Kinds A and Q on cars not starting with M or J read the first character.
                AreaGroupKind = AreaGroup.substring(0, 1);
            }
            // A kind listed in none of the branches leaves AreaGroupKind empty, and it defaults to
            // D, which maps to 4.0 below.
            if (AreaGroupKind == null || AreaGroupKind.length() == 0) {
                AreaGroupKind = "D";
            }
            // Clause F21 with kind A on a car starting with neither M nor J overrides the
            // character with C, giving 3.0 whatever AreaGroup holds.
            if (tPremCalValueSrcSchema.getClauseType().equals("F21") &&
                tPremCalValueSrcSchema.getKindCode().equals("A") &&
                !tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "M") &&
                !tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "J")) {
                AreaGroupKind = "C";
            }

            // Letters map as A 1, B 2, C 3, D 4, Z 5, E 6, F 7; any other character also gives
            // 4.0, the same as D.
            if (AreaGroupKind.equals("A")) {
                tPremCalValueSchema.setAreaGroup( 1.0);
            } else if (AreaGroupKind.equals("B")) {
                tPremCalValueSchema.setAreaGroup( 2.0);
            } else if (AreaGroupKind.equals("C")) {
                tPremCalValueSchema.setAreaGroup( 3.0);
            } else if (AreaGroupKind.equals("D")) {
                tPremCalValueSchema.setAreaGroup( 4.0);
            } else if (AreaGroupKind.equals("E")) {
                tPremCalValueSchema.setAreaGroup( 6.0);
            } else if (AreaGroupKind.equals("F")) {
                tPremCalValueSchema.setAreaGroup( 7.0);
            } else if (AreaGroupKind.equals("Z")) {
                tPremCalValueSchema.setAreaGroup( 5.0);
            } else {
                tPremCalValueSchema.setAreaGroup( 4.0);
            }

            /**
             * 保险责任代码与保险条款类型代码对应
             */
            tPremCalValueSchema.setRiskCode(tPremCalValueSrcSchema.getRiskCode());

            // Each listed kind code gets a fixed number. Kinds appearing neither in this chain nor
            // in the separate checks after it, D3 among them, leave KindCode at the schema's
            // initial value.
            if (tPremCalValueSrcSchema.getKindCode().equals("A")) {
                tPremCalValueSchema.setKindCode( 1.0);
            } else if (tPremCalValueSrcSchema.getKindCode().equals("B")) {
                tPremCalValueSchema.setKindCode( 2.0);
            } else if (tPremCalValueSrcSchema.getKindCode().equals("G")) {
                tPremCalValueSchema.setKindCode( 3.0);
            } else if (tPremCalValueSrcSchema.getKindCode().equals("D1")) {
                tPremCalValueSchema.setKindCode( 4.0);
            } else if (tPremCalValueSrcSchema.getKindCode().equals("D2")) {
                tPremCalValueSchema.setKindCode( 5.0);
            } else if (tPremCalValueSrcSchema.getKindCode().equals("F")) {
                tPremCalValueSchema.setKindCode( 6.0);
            } else if (tPremCalValueSrcSchema.getKindCode().equals("M")) {
                tPremCalValueSchema.setKindCode( 7.0);
            } else if (tPremCalValueSrcSchema.getKindCode().equals("W")) {
                tPremCalValueSchema.setKindCode( 8.0);
            } else if (tPremCalValueSrcSchema.getKindCode().equals("T")) {
                tPremCalValueSchema.setKindCode( 9.0);
            } else if (tPremCalValueSrcSchema.getKindCode().equals("E")) {
                tPremCalValueSchema.setKindCode( 10.0);
            } else if (tPremCalValueSrcSchema.getKindCode().equals("J")) {
                tPremCalValueSchema.setKindCode( 11.0);
            } else if (tPremCalValueSrcSchema.getKindCode().equals("H")) {
                tPremCalValueSchema.setKindCode( 12.0);
            } else if (tPremCalValueSrcSchema.getKindCode().equals("Z")) {
                tPremCalValueSchema.setKindCode( 13.0);
            } else if (tPremCalValueSrcSchema.getKindCode().equals("X")) {
                tPremCalValueSchema.setKindCode( 14.0);
            } else if (tPremCalValueSrcSchema.getKindCode().equals("L")) {
                tPremCalValueSchema.setKindCode( 15.0);
            } else if (tPremCalValueSrcSchema.getKindCode().equals("K1")) {
                tPremCalValueSchema.setKindCode( 16.0);
            } else if (tPremCalValueSrcSchema.getKindCode().equals("K2")) {
                tPremCalValueSchema.setKindCode( 17.0);
            } else if (tPremCalValueSrcSchema.getKindCode().equals("Q")) {
                tPremCalValueSchema.setKindCode( 28.0);
            }

            // R, V, S, U, M1 and N1 are handled by separate if statements after the chain; each
            // code matches at most one check, so their order does not change the result.
            if (tPremCalValueSrcSchema.getKindCode().equals("R")) {
                tPremCalValueSchema.setKindCode( 24.0);
            }
            if (tPremCalValueSrcSchema.getKindCode().equals("V")) {
                tPremCalValueSchema.setKindCode( 27.0);
            }
            if (tPremCalValueSrcSchema.getKindCode().equals("S")) {
                tPremCalValueSchema.setKindCode( 25.0);
            }
            if (tPremCalValueSrcSchema.getKindCode().equals("U")) {
                tPremCalValueSchema.setKindCode( 26.0);
            }

            if (tPremCalValueSrcSchema.getKindCode().equals("M1")) {
                tPremCalValueSchema.setKindCode( 29.0);
            }

            if (tPremCalValueSrcSchema.getKindCode().equals("N1")) {
                tPremCalValueSchema.setKindCode( 30.0);
            }
            tPremCalValueSchema.setItemKindNo(tPremCalValueSrcSchema.
                                              getItemKindNo());

            /**
             * 使用性质代码与车辆使用性质代码对应
             */
            if (tPremCalValueSrcSchema.getUseNatureCode().equals("85")) {
                // Use nature codes map 85 to 1, 84 to 2, 86 to 3, 89 to 4, 87 and 88 both to 5, 90
                // to 6 and 91 to 7; any other code leaves UseNatureCode unset.
                tPremCalValueSchema.setUseNatureCode( 1.0);
            } else if (tPremCalValueSrcSchema.getUseNatureCode().equals("84")) {
                tPremCalValueSchema.setUseNatureCode( 2.0);
            } else if (tPremCalValueSrcSchema.getUseNatureCode().equals("86")) {
                tPremCalValueSchema.setUseNatureCode( 3.0);
            } else if (tPremCalValueSrcSchema.getUseNatureCode().equals("89")) {
                tPremCalValueSchema.setUseNatureCode( 4.0);
            } else if (tPremCalValueSrcSchema.getUseNatureCode().equals("87")) {
                tPremCalValueSchema.setUseNatureCode( 5.0);
            } else if (tPremCalValueSrcSchema.getUseNatureCode().equals("90")) {
                tPremCalValueSchema.setUseNatureCode( 6.0);
            } else if (tPremCalValueSrcSchema.getUseNatureCode().equals("88")) {
                tPremCalValueSchema.setUseNatureCode( 5.0);
            } else if (tPremCalValueSrcSchema.getUseNatureCode().equals("91")) {
                tPremCalValueSchema.setUseNatureCode( 7.0);
            }

            /**
             * 车辆种类代码与车辆种类对应
             */
            if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "T")) {
                // Car kinds starting with T split three ways: T0 to T9 and TT give 6, TP and TQ
                // give 2, and any other T code gives 7.
                if (tPremCalValueSrcSchema.getCarKindCode().equals("T1") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T2") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T3") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T4") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T5") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T6") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T7") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T8") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T9") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T0") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("TT")) {
                    tPremCalValueSchema.setCarKindCode( 6.0);
                }

                else if (tPremCalValueSrcSchema.getCarKindCode().equals("TP") ||
                         tPremCalValueSrcSchema.getCarKindCode().equals("TQ")) {
                    tPremCalValueSchema.setCarKindCode( 2.0);
                } else {
                    tPremCalValueSchema.setCarKindCode( 7.0);
                }
            }

            else if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1)
                     .equals("A")) {
                // For other first letters, A gives 1, H, G and N give 2, L gives 3, M gives 4 and
                // J gives 5; a first letter outside these leaves CarKindCode unset.
                tPremCalValueSchema.setCarKindCode( 1.0);
            } else if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                       equals("H")) {
                tPremCalValueSchema.setCarKindCode( 2.0);
            } else if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                       equals("L")) {
                tPremCalValueSchema.setCarKindCode( 3.0);
            } else if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                       equals("M")) {
                tPremCalValueSchema.setCarKindCode( 4.0);
            } else if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                       equals("J")) {
                tPremCalValueSchema.setCarKindCode( 5.0);
            } else if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                       equals("G")) {
                tPremCalValueSchema.setCarKindCode( 2.0);
            } else if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                       equals("N")) {
                tPremCalValueSchema.setCarKindCode( 2.0);
            }

            /**
             * 投保人类型与投保人类型对应
             */
            if (tPremCalValueSrcSchema.getInsuredType().equals("1")) {
                // Insured types 1 and 2 map to 1.0 and 2.0; any other value leaves the field
                // unset.
                tPremCalValueSchema.setInsuredType( 1.0);
            }

            else if (tPremCalValueSrcSchema.getInsuredType().equals("2")) {
                tPremCalValueSchema.setInsuredType( 2.0);
            }

            /**
             * 业务来源代码与业务来源对应
             */
            if (tPremCalValueSrcSchema.getBusinessSort().equals("16") ||
                tPremCalValueSrcSchema.getBusinessSort().equals("61") ||
                tPremCalValueSrcSchema.getBusinessSort().equals("62") ||
                tPremCalValueSrcSchema.getBusinessSort().equals("48") ||
                tPremCalValueSrcSchema.getBusinessSort().equals("15") ||
                tPremCalValueSrcSchema.getBusinessSort().equals("PA") ||
                tPremCalValueSrcSchema.getBusinessSort().equals("PB") ||
                tPremCalValueSrcSchema.getBusinessSort().equals("ZY")) {
                // Business sorts in the first list give 1.0; every other value, whether it appears
                // in the second list or not, gives 2.0.
                tPremCalValueSchema.setBusinessSort( 1.0);
            } else if (tPremCalValueSrcSchema.getBusinessSort().equals("57") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("58") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("59") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("60") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("99") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("PC") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("PD") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("PE") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("ZZ")) {
                tPremCalValueSchema.setBusinessSort( 2.0);
            } else {
                tPremCalValueSchema.setBusinessSort( 2.0);
            }

            /**
             * 座位数与座位数相同
             */
            tPremCalValueSchema.setSeatCount(tPremCalValueSrcSchema.
                                             getSeatCount());

            // Kind A on an A0 car priced under 200000 with 36 or more seats and use nature 86 to
            // 90 is rated as 20 seats. Example: a 40-seat A0 car priced 180000 with use nature 87
            // stores 20.0. The price tested is the raw source price, before the 50-unit adjustment
            // and the division further down.
            if (tPremCalValueSrcSchema.getKindCode().equals("A") &&
                tPremCalValueSrcSchema.getPurchasePrice() < 200000.0) {
                if ( (tPremCalValueSrcSchema.getSeatCount() >= 36) &&
                    (tPremCalValueSrcSchema.getCarKindCode().equals("A0")) &&
                    ( (tPremCalValueSrcSchema.getUseNatureCode().equals("86")) ||
                     (tPremCalValueSrcSchema.getUseNatureCode().equals("87")) ||
                     (tPremCalValueSrcSchema.getUseNatureCode().equals("88")) ||
                     (tPremCalValueSrcSchema.getUseNatureCode().equals("89")) ||
                     (tPremCalValueSrcSchema.getUseNatureCode().equals("90")))) {
                    tPremCalValueSchema.setSeatCount( 20.0);
                }

            }
            // By Java precedence this reads: kind F, or kind G, or kind B with use nature 84, or
            // kind A with use nature 84. For those, seat counts above 20 are capped at 20, so 25
            // seats store 20.0 and 18 seats stay 18.
            if (tPremCalValueSrcSchema.getKindCode().equals("F") ||
                tPremCalValueSrcSchema.getKindCode().equals("G") ||
                ( (tPremCalValueSrcSchema.getKindCode().equals("B")) &&
                  (tPremCalValueSrcSchema.getUseNatureCode().equals("84")) ||
                  ( (tPremCalValueSrcSchema.getKindCode().equals("A")) &&
                   (tPremCalValueSrcSchema.getUseNatureCode().equals("84"))))) {
                if (tPremCalValueSrcSchema.getSeatCount() > 20) {
                    tPremCalValueSchema.setSeatCount( 20.0);

                }
            }
            /**
             * 吨位与吨位相同
             */
            tPremCalValueSchema.setTonCount(tPremCalValueSrcSchema.getTonCount());
            // Kind B on a car whose code starts with G has its tonnage replaced by the constant
            // 1900.0, whatever tonnage was entered.
            if (tPremCalValueSrcSchema.getKindCode().equals("B") &&
                tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "G")) {
                tPremCalValueSchema.setTonCount( 1900.0);
            }
            /**
             * 排量与排量相同
             */
            tPremCalValueSchema.setExhaustScale(tPremCalValueSrcSchema.getExhaustScale());
            // For car kinds starting with M the exhaust value is multiplied by 1000, so 0.25
            // stores 250.0; other car kinds keep the value set on the line above.
            if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "M")) {
                tPremCalValueSchema.setExhaustScale(tPremCalValueSrcSchema.
                        getExhaustScale() * 1000.0);
            }
            /**
             * 已使用年数与已使用年数相同
             */
            tPremCalValueSchema.setUseYears(tPremCalValueSrcSchema.getUseYears());

            // Because && binds tighter than ||, the cap applies when kind A or B has use nature 86
            // to 91 on a car not starting with T, or the car starts with H, N or G, or it starts
            // with L with a use nature other than 85. Example: kind D1 on an H1 car used 9 years
            // stores 7.0, while kind A on a T1 car keeps 9.
            if ( ( (tPremCalValueSrcSchema.getKindCode().equals("A")) ||
                  (tPremCalValueSrcSchema.getKindCode().equals("B"))) &&
                ( (tPremCalValueSrcSchema.getUseNatureCode().equals("86")) ||
                 (tPremCalValueSrcSchema.getUseNatureCode().equals("87")) ||
                 (tPremCalValueSrcSchema.getUseNatureCode().equals("88"))
                 || (tPremCalValueSrcSchema.getUseNatureCode().equals("89"))
                 || (tPremCalValueSrcSchema.getUseNatureCode().equals("90"))
                 || (tPremCalValueSrcSchema.getUseNatureCode().equals("91"))) &&
                !tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "T") ||
                tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "H") ||
                tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "N") ||
                tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "G") || ( (tPremCalValueSrcSchema.getCarKindCode().
                                     substring(0, 1).equals("L")) &&
                                 (! (tPremCalValueSrcSchema.getUseNatureCode().
                                     equals("85"))))) {
                if (tPremCalValueSrcSchema.getUseYears() > 7) {
                    tPremCalValueSchema.setUseYears( 7.0);
                }

            }

            /**
             * 主险类别代码与主险类别代码对应
             */
            if ( (tPremCalValueSrcSchema.getModeCode() == null) ||
                (tPremCalValueSrcSchema.getModeCode().length() == 0)) {
                ;
            } else {
                // Kind S maps the whole mode codes 1, 2 and 3 to 5, 6 and 7. Other kinds look only
                // at the first character: 1 gives 1 and 2 gives 2, so "21" gives 2.0. Any other
                // value leaves ModeCode unset.
                if (tPremCalValueSrcSchema.getKindCode().equals("S")) {
                    if (tPremCalValueSrcSchema.getModeCode().equals("1")) {
                        tPremCalValueSchema.setModeCode( 5.0);
                    }
                    if (tPremCalValueSrcSchema.getModeCode().equals("2")) {
                        tPremCalValueSchema.setModeCode( 6.0);
                    }
                    if (tPremCalValueSrcSchema.getModeCode().equals("3")) {
                        tPremCalValueSchema.setModeCode( 7.0);
                    }
                }

                else if (tPremCalValueSrcSchema.getModeCode().substring(0, 1).
                         equals("1")) {
                    tPremCalValueSchema.setModeCode( 1.0);
                } else if (tPremCalValueSrcSchema.getModeCode().substring(0, 1).
                           equals("2")) {
                    tPremCalValueSchema.setModeCode( 2.0);
                }
            }

            /**
             * 新车购置价与新车购置价相同
             * 购置价距档位上限不足50时先减去50
             */
            if (tPremCalValueSrcSchema.getPurchasePrice() >= 49950 &&
                tPremCalValueSrcSchema.getPurchasePrice() < 50000) {
                // A price within 50 below one of the listed thresholds, from 50000 up to 50000000,
                // is lowered by 50 in the source schema: 99980 becomes 99930, while 100000 and
                // 99940 are unchanged. The lowered source value is what the band checks and the Q
                // branch below read.
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 99950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 100000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 149950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 150000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);

            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 199950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 200000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 299950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 300000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 499950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 500000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 999950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 1000000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 1499950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 1500000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 1999950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 2000000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 2499950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 2500000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 49999950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 50000000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            }

            // The stored price is in units of 10000, so 99930 stores 9.993 and 180000 stores 18.0.
            tPremCalValueSchema.setPurchasePrice(tPremCalValueSrcSchema.
                                                 getPurchasePrice() / 10000
                    ); //以万元为单位

            // For kinds L and A priced above 500000 the stored price becomes 50.0, except kind A
            // with use nature 86 to 90 and at least 36 seats, which keeps the divided value.
            // Example: kind L at 800000 stores 50.0.
            if (! ( (tPremCalValueSrcSchema.getKindCode().equals("L") ||
                    tPremCalValueSrcSchema.getKindCode().equals("A"))) ||
                (tPremCalValueSrcSchema.getPurchasePrice() <= 500000.0d)) {
                ;
            } else {
                if (tPremCalValueSrcSchema.getKindCode().equals("A") &&
                    ( (tPremCalValueSrcSchema.getUseNatureCode().equals("86")) ||
                     (tPremCalValueSrcSchema.getUseNatureCode().equals("87")) ||
                     (tPremCalValueSrcSchema.getUseNatureCode().equals("88")) ||
                     (tPremCalValueSrcSchema.getUseNatureCode().equals("89")) ||
                     (tPremCalValueSrcSchema.getUseNatureCode().equals("90")))) {
                    if (tPremCalValueSrcSchema.getSeatCount() >= 36) {
                        ;
                    } else {
                        tPremCalValueSchema.setPurchasePrice( 50.0);
                    }
                } else {
                    tPremCalValueSchema.setPurchasePrice( 50.0);
                }
            }

            // Kind A on cars whose code starts with H, N or G, is TP or TQ, starts with L with a
            // use nature other than 85, or is L0 with use nature 85 and tonnage above 750 replaces
            // the price with a band value. This runs after the 50.0 cap and can overwrite it.
            if (tPremCalValueSrcSchema.getKindCode().equals("A") &&
                ( (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                   equals("H")) ||
                 (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                  equals("N")) ||
                 (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                  equals("G")) ||
                 (tPremCalValueSrcSchema.getCarKindCode().equals("TP")) ||
                 (tPremCalValueSrcSchema.getCarKindCode().equals("TQ")) ||
                 (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                  equals("L")) &&
                 (! (tPremCalValueSrcSchema.getUseNatureCode().equals("85"))) ||
                 ( (tPremCalValueSrcSchema.getCarKindCode().trim().equals(
                 "L0")) &&
                  (tPremCalValueSrcSchema.getUseNatureCode().equals("85")) &&
                  (tPremCalValueSrcSchema.getTonCount() > 750)))) {

                // Bands: below 50000 gives 1, 50000 up to below 150000 gives 5, 150000 up to below
                // 300000 gives 15, and 300000 or more gives 30. Example: 120000 stores 5.0, and an
                // L car at 800000 first capped at 50.0 ends at 30.0.
                if (tPremCalValueSrcSchema.getPurchasePrice() < 50000.0) {
                    tPremCalValueSchema.setPurchasePrice( 1.0);
                } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 50000.0 &&
                           tPremCalValueSrcSchema.getPurchasePrice() <
                           150000.0) {
                    tPremCalValueSchema.setPurchasePrice( 5.0);
                } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 150000.0 &&
                           tPremCalValueSrcSchema.getPurchasePrice() <
                           300000.0) {
                    tPremCalValueSchema.setPurchasePrice( 15.0);
                } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 300000.0) {
                    tPremCalValueSchema.setPurchasePrice( 30.0);
                }
            }
            // Kind Q stores the source price without dividing by 10000, after the 50-unit
            // adjustment above; a Value of 80000 set in getCalValue stays 80000.0.
            if (tPremCalValueSrcSchema.getKindCode().equals("Q")) {
                tPremCalValueSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice());
            }

            /**
             * 基本责任限额与基本责任限额相同
             */
            tPremCalValueSchema.setAmount(tPremCalValueSrcSchema.getAmount() /
                                          10000); //以万元为单位
            // The amount is stored in units of 10000 and capped at 100.0, so 300000 stores 30.0
            // and 1500000 stores 100.0; the bands below may then replace it.
            if (tPremCalValueSchema.getAmount() > 100.0) {
                tPremCalValueSchema.setAmount(100.0);
            }

            // For car kinds starting with J with kind A the amount is banded: below 5000 gives
            // 0.2, from 5000 gives 0.5, from 8000 gives 0.8, from 10000 gives 1.0, from 15000
            // gives 1.5, and from 25000 gives 2.5. Example: 9000 stores 0.8.
            if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "J") &&
                tPremCalValueSrcSchema.getKindCode().equals("A")) {
                if (tPremCalValueSrcSchema.getAmount() < 5000.0) {
                    tPremCalValueSchema.setAmount(0.2);
                } else if (tPremCalValueSrcSchema.getAmount() >= 5000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 8000.0) {
                    tPremCalValueSchema.setAmount(0.5);
                } else if (tPremCalValueSrcSchema.getAmount() >= 8000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 10000.0) {
                    tPremCalValueSchema.setAmount(0.8);
                } else if (tPremCalValueSrcSchema.getAmount() >= 10000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 15000.0) {
                    tPremCalValueSchema.setAmount(1.0);
                } else if (tPremCalValueSrcSchema.getAmount() >= 15000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 25000.0) {
                    tPremCalValueSchema.setAmount(1.5);
                } else if (tPremCalValueSrcSchema.getAmount() >= 25000.0) {
                    tPremCalValueSchema.setAmount(2.5);
                }
            }
            // For J or M car kinds with kind B: 20000 up to below 50000 gives 2.0, up to below
            // 100000 gives 5.0, up to below 200000 gives 10.0, and above 200000 gives 20.0.
            // Amounts below 20000 keep the divided value, and exactly 200000 keeps its divided
            // value, which is also 20.0.
            if ( (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "J") ||
                  tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                          "M")) &&
                tPremCalValueSrcSchema.getKindCode().equals("B")) {
                if (tPremCalValueSrcSchema.getAmount() >= 20000 &&
                    tPremCalValueSrcSchema.getAmount() < 50000) {
                    tPremCalValueSchema.setAmount(2.0);
                } else if (tPremCalValueSrcSchema.getAmount() >= 50000 &&
                           tPremCalValueSrcSchema.getAmount() < 100000) {
                    tPremCalValueSchema.setAmount(5.0);
                } else if (tPremCalValueSrcSchema.getAmount() >= 100000 &&
                           tPremCalValueSrcSchema.getAmount() < 200000) {
                    tPremCalValueSchema.setAmount(10.0);
                } else if (tPremCalValueSrcSchema.getAmount() > 200000) {
                    tPremCalValueSchema.setAmount(20.0);
                }
            }
            // For car kinds starting with M with kind A the steps are: below 5000 gives 0.2, from
            // 5000 gives 0.5, from 8000 gives 0.8, from 12000 gives 1.2, from 15000 gives 1.5,
            // from 20000 gives 2.0, and from 25000 gives 2.5. Example: 13000 stores 1.2.
            if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "M") &&
                tPremCalValueSrcSchema.getKindCode().equals("A")) {
                if (tPremCalValueSrcSchema.getAmount() < 5000.0) {
                    tPremCalValueSchema.setAmount(0.2);
                } else if (tPremCalValueSrcSchema.getAmount() >= 5000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 8000.0) {
                    tPremCalValueSchema.setAmount(0.5);
                } else if (tPremCalValueSrcSchema.getAmount() >= 8000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 12000.0) {
                    tPremCalValueSchema.setAmount(0.8);
                } else if (tPremCalValueSrcSchema.getAmount() >= 12000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 15000.0) {
                    tPremCalValueSchema.setAmount(1.2);
                } else if (tPremCalValueSrcSchema.getAmount() >= 15000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 20000.0) {
                    tPremCalValueSchema.setAmount(1.5);
                } else if (tPremCalValueSrcSchema.getAmount() >= 20000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 25000.0) {
                    tPremCalValueSchema.setAmount(2.0);
                } else if (tPremCalValueSrcSchema.getAmount() >= 25000.0) {
                    tPremCalValueSchema.setAmount(2.5);
                }
            }

            // StartDate carries the main schema's OperateDate, which getCalValue placed in the
            // source schema.
            tPremCalValueSchema.setStartDate(tPremCalValueSrcSchema.getStartDate());

        } catch (IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tPremCalValueSchema;
    }

	// Prepares car insurance settlement figures: maps policy and proposal data to
	// calculation values, totals premiums by kind, and derives driver-related values.


    public PremCalValueSchema SZgetCalValue(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,
    		PremPrpItemKindSchema premPrpItemKindSchema, PremPrpInsuredSchema premPrpInsuredSchema, double dblABflag)
    			throws IndexOutOfBoundsException, NullPointerException, Exception {
    	// Variant of getCalValue: clause type F19 gives version "2000", no AreaGroup is passed,
    	// and the kind Q price swap is absent. dblABflag, given in the coding of getTABFlag and
    	// getCABFlag (1 for A and B, 2 for B only), is passed on to choose the D3 and D4 mode
    	// codes.
    	PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
    	PremCalValueSrcSchema premCalValueSrcSchema = new PremCalValueSrcSchema();
    	try {
    		premCalValueSrcSchema.setClauseType(premPrpItemCarSchema.getClauseType());
    		if (premCalValueSrcSchema.getClauseType().equals("F19"))
    			premCalValueSrcSchema.setClauseVer("2000");
    		else
    			premCalValueSrcSchema.setClauseVer("2002");
    		premCalValueSrcSchema.setRiskCode(premPrpItemKindSchema.getRiskCode());
    		premCalValueSrcSchema.setKindCode(premPrpItemKindSchema.getKindCode());
    		premCalValueSrcSchema.setItemKindNo(premPrpItemKindSchema.getItemKindNo());
    		premCalValueSrcSchema.setUseNatureCode(premPrpItemCarSchema.getUseNatureCode());
    		premCalValueSrcSchema.setCarKindCode(premPrpItemCarSchema.getCarKindCode());
    		premCalValueSrcSchema.setInsuredType(premPrpInsuredSchema.getInsuredType());
    		premCalValueSrcSchema.setBusinessSort(premPrpInsuredSchema.getBusinessSort());
    		premCalValueSrcSchema.setSeatCount(premPrpItemCarSchema.getSeatCount());
    		premCalValueSrcSchema.setTonCount(premPrpItemCarSchema.getTonCount());
    		premCalValueSrcSchema.setExhaustScale(premPrpItemCarSchema.getExhaustScale());
    		premCalValueSrcSchema.setUseYears(premPrpItemCarSchema.getUseYears());
    		premCalValueSrcSchema.setModeCode(premPrpItemKindSchema.getModeCode());
    		premCalValueSrcSchema.setPurchasePrice(premPrpItemCarSchema.getPurchasePrice());
    		premCalValueSrcSchema.setAmount(premPrpItemKindSchema.getAmount());
    		premCalValueSrcSchema.setStartDate(premPrpMainSchema.getOperateDate());
    		// Any exception, here or uncaught in SZgetCalValueUsed, is printed and the empty
    		// schema created above is returned.
    		premCalValueSchema = SZgetCalValueUsed(premCalValueSrcSchema,dblABflag);
    	} catch (IndexOutOfBoundsException iobe)  {
    		iobe.printStackTrace();				
		} catch (NullPointerException npe) {
			npe.printStackTrace();				
		} catch (Exception e) {
			e.printStackTrace();				
		}
    	return premCalValueSchema;				
    }
    
   private PremCalValueSchema SZgetCalValueUsed(PremCalValueSrcSchema premCalValueSrcSchema,double dblABflag) 
   		throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Returned with the fields set so far if a step below throws.
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
		String AreaGroupKind = "";
		try {
			premCalValueSchema.setClauseType(premCalValueSrcSchema.getClauseType());
			//条款版本
			if (premCalValueSrcSchema.getClauseVer().equals("2000"))
				premCalValueSchema.setClauseVer(1.0);
			else
				premCalValueSchema.setClauseVer(2.0);
			// AreaGroup is always 0.0 on this path.
			premCalValueSchema.setAreaGroup(0.0);
			// In the kind chain below, numbers differ from getCalValueUsed: A 1, B 2, D3 3, D4 4,
			// D2 5, F 6, G 7, M 8, W 9, X 10, Z 11, PA 20, PC 21, PE 22, PZ 23, V0 24; any other
			// code leaves KindCode unset.
			premCalValueSchema.setRiskCode(premCalValueSrcSchema.getRiskCode());
			//险别
			if (premCalValueSrcSchema.getKindCode().equals("A"))
				premCalValueSchema.setKindCode(1.0);
			else
				if (premCalValueSrcSchema.getKindCode().equals("B"))
					premCalValueSchema.setKindCode(2.0);
				else
					if (premCalValueSrcSchema.getKindCode().equals("D3"))
						premCalValueSchema.setKindCode(3.0);
					else
						if (premCalValueSrcSchema.getKindCode().equals("D4"))
							premCalValueSchema.setKindCode(4.0);
						else
							if (premCalValueSrcSchema.getKindCode().equals("D2"))
								premCalValueSchema.setKindCode(5.0);
							else	
								if (premCalValueSrcSchema.getKindCode().equals("F"))
									premCalValueSchema.setKindCode(6.0);
								else
									if (premCalValueSrcSchema.getKindCode().equals("G")) 
										premCalValueSchema.setKindCode(7.0);
									else
										if (premCalValueSrcSchema.getKindCode().equals("M")) 
											premCalValueSchema.setKindCode(8.0);
										else
											if (premCalValueSrcSchema.getKindCode().equals("W")) 
												premCalValueSchema.setKindCode(9.0);
											else
												if (premCalValueSrcSchema.getKindCode().equals("X")) 
													premCalValueSchema.setKindCode(10.0);
												else
													if (premCalValueSrcSchema.getKindCode().equals("Z")) 
														premCalValueSchema.setKindCode(11.0);
													else
														if (premCalValueSrcSchema.getKindCode().equals("PA")) 
															premCalValueSchema.setKindCode(20.0);
														else
															if (premCalValueSrcSchema.getKindCode().equals("PC")) 
																premCalValueSchema.setKindCode(21.0);
															else
																if (premCalValueSrcSchema.getKindCode().equals("PE")) 
																	premCalValueSchema.setKindCode(22.0);
																else
																	if (premCalValueSrcSchema.getKindCode().equals("PZ")) 
																		premCalValueSchema.setKindCode(23.0);
																	else
																		if (premCalValueSrcSchema.getKindCode().equals("V0")) 
																			premCalValueSchema.setKindCode(24.0);
			premCalValueSchema.setItemKindNo(premCalValueSrcSchema.getItemKindNo());
			//使用性质
			if (premCalValueSrcSchema.getKindCode().equals("A")) {
				// For kind A, use natures 83, 92, 91 and 93 give 1 to 4 and any other code leaves
				// the field unset; every other kind gets 1.0 for 83 and 2.0 for anything else.
				if (premCalValueSrcSchema.getUseNatureCode().equals("83"))
					premCalValueSchema.setUseNatureCode(1.0);
				if (premCalValueSrcSchema.getUseNatureCode().equals("92"))
					premCalValueSchema.setUseNatureCode(2.0);
				if (premCalValueSrcSchema.getUseNatureCode().equals("91"))
					premCalValueSchema.setUseNatureCode(3.0);
				if (premCalValueSrcSchema.getUseNatureCode().equals("93"))
					premCalValueSchema.setUseNatureCode(4.0);
			} else {
				if (premCalValueSrcSchema.getUseNatureCode().equals("83"))
					premCalValueSchema.setUseNatureCode(1.0);
				else
					premCalValueSchema.setUseNatureCode(2.0);
			}
			//车辆种类
			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("A"))
				premCalValueSchema.setCarKindCode(1.0);
			// Car kinds: A gives 1, H and N give 2, M 3, J 4, G 7, TP and TQ 5, and other codes
			// starting with T give 6. These are separate if statements, and each code meets at
			// most one of them.
			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("H"))
				premCalValueSchema.setCarKindCode(2.0);
			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("N"))
				premCalValueSchema.setCarKindCode(2.0);
			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("M"))
				premCalValueSchema.setCarKindCode(3.0);
			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("J"))
				premCalValueSchema.setCarKindCode(4.0);
			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("G"))
				premCalValueSchema.setCarKindCode(7.0);
			if (premCalValueSrcSchema.getCarKindCode().equals("TP") || premCalValueSrcSchema.getCarKindCode().equals("TQ"))
				premCalValueSchema.setCarKindCode(5.0);
			else 
				if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("T"))
					premCalValueSchema.setCarKindCode(6.0);
			// For kind A every car kind except M0 and codes starting with J is then reset to 1, so
			// an H1 car stores 1.0 and so does an M1 car.
			if (premCalValueSrcSchema.getKindCode().equals("A") && (!premCalValueSrcSchema.getCarKindCode().equals("M0")
					&& !(premCalValueSrcSchema.getCarKindCode().charAt(0) == 'J'))) 
				premCalValueSchema.setCarKindCode(1.0);
			if (premCalValueSrcSchema.getInsuredType().equals("1"))
				premCalValueSchema.setInsuredType(1.0);
			else 
				if (premCalValueSrcSchema.getInsuredType().equals("2"))
					premCalValueSchema.setInsuredType(2.0);
			// A business sort of length zero gives 3.0, 16 gives 1.0, and anything else 0.0.
			if (premCalValueSrcSchema.getBusinessSort().length() == 0)
				premCalValueSchema.setBusinessSort(3.0);
			else 
				if (premCalValueSrcSchema.getBusinessSort().equals("16"))
					premCalValueSchema.setBusinessSort(1.0);
				else 
					premCalValueSchema.setBusinessSort(0.0);
			premCalValueSchema.setSeatCount(premCalValueSrcSchema.getSeatCount());
			//座位数
			if (premCalValueSrcSchema.getKindCode().equals("G")) {
				// For kind G, above 0 and below 15 seats store 0.0, 15 or more store 20.0, and 0
				// or less keep the raw count. D4 below uses 20 as its threshold the same way.
				if (premCalValueSrcSchema.getSeatCount() < 15 && premCalValueSrcSchema.getSeatCount() > 0)
					premCalValueSchema.setSeatCount(0.0);
				if (premCalValueSrcSchema.getSeatCount() >= 15)
					premCalValueSchema.setSeatCount(20.0);
			}
			if (premCalValueSrcSchema.getKindCode().equals("D4")) {
				if (premCalValueSrcSchema.getSeatCount() < 20 && premCalValueSrcSchema.getSeatCount() > 0)
					premCalValueSchema.setSeatCount(0.0);
				if (premCalValueSrcSchema.getSeatCount() >= 20)
					premCalValueSchema.setSeatCount(20.0);
			}
			premCalValueSchema.setTonCount(premCalValueSrcSchema.getTonCount());
			//吨位数
			if (premCalValueSrcSchema.getKindCode().equals("B")) {
				// For kind B, tonnage above 0 and below 2 stores 0.0, 2 up to below 10 stores
				// 2000.0, and 10 or more stores 10000.0; 5.5 tons stores 2000.0.
				if (premCalValueSrcSchema.getTonCount() < 2 && premCalValueSrcSchema.getTonCount() > 0)
					premCalValueSchema.setTonCount(0.0);
				if (premCalValueSrcSchema.getTonCount() >= 2 && premCalValueSrcSchema.getTonCount() < 10)
					premCalValueSchema.setTonCount(2000.0);
				if (premCalValueSrcSchema.getTonCount() >= 10)
					premCalValueSchema.setTonCount(10000.0);
			}
			// Kind B on a car whose code starts with N stores tonnage 0.0, whatever the band above
			// gave.
			if (premCalValueSrcSchema.getKindCode().equals("B") && 
				premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("N"))
				premCalValueSchema.setTonCount(0.0);
			if (premCalValueSrcSchema.getKindCode().equals("G")) {
				// Kind G uses 1.6 as its threshold: above 0 and below 1.6 stores 0.0, and 1.6 or
				// more stores 2000.0.
				if (premCalValueSrcSchema.getTonCount() < 1.6 && premCalValueSrcSchema.getTonCount() > 0)
					premCalValueSchema.setTonCount(0.0);
				if (premCalValueSrcSchema.getTonCount() >= 1.6)
					premCalValueSchema.setTonCount(2000.0);
			}
			//计算方式
			if (premCalValueSrcSchema.getKindCode().equals("D3") || premCalValueSrcSchema.getKindCode().equals("D4")) {
				// D3 and D4 take their mode code from dblABflag: 1.0 gives 2.0, 2.0 gives 1.0, and
				// any other value leaves ModeCode unset.
				if (dblABflag == 1.0)
					premCalValueSchema.setModeCode(2.0);
				else 
					if (dblABflag == 2.0)
						premCalValueSchema.setModeCode(1.0);
			}
			if (premCalValueSrcSchema.getKindCode().equals("G")) {
				// For kind G the first character of the mode code, A to D, gives 1 to 4. An empty
				// mode code makes substring throw, and the catch returns the schema without price,
				// amount or start date.
				if (premCalValueSrcSchema.getModeCode().substring(0,1).equals("A"))
					premCalValueSchema.setModeCode(1.0);
				if (premCalValueSrcSchema.getModeCode().substring(0,1).equals("B"))
					premCalValueSchema.setModeCode(2.0);
				if (premCalValueSrcSchema.getModeCode().substring(0,1).equals("C"))
					premCalValueSchema.setModeCode(3.0);
				if (premCalValueSrcSchema.getModeCode().substring(0,1).equals("D"))
					premCalValueSchema.setModeCode(4.0);
			}
			// Price and amount are divided by 10000 without the band adjustments of
			// getCalValueUsed, and the amount is capped at 100.0, so 350000 stores 35.0.
			premCalValueSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice() / 10000);
			premCalValueSchema.setAmount(premCalValueSrcSchema.getAmount()/10000);
			if (premCalValueSchema.getAmount() > 100)
				premCalValueSchema.setAmount(100);
			premCalValueSchema.setStartDate(premCalValueSrcSchema.getStartDate());
		} catch (IndexOutOfBoundsException iobe)  {
    		iobe.printStackTrace();				
		} catch (NullPointerException npe) {
			npe.printStackTrace();				
		} catch (Exception e) {
			e.printStackTrace();				
		}
		return premCalValueSchema;
	}

   public double getTPremiumspe(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremium = 0;
 		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// Sums the benchmark premium of every row except kinds PC, PZ and PE; kinds A
				// 1000, B 500 and PC 200 give 1500.0. A value Double.parseDouble cannot read stops
				// the scan, and the catch returns the total so far.
				if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PC") &&
					!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PZ") &&
					!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PE"))
					dblPremium += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
 			} 
	 	} catch (IndexOutOfBoundsException iobe)  {
    		iobe.printStackTrace();				
		} catch (NullPointerException npe) {
			npe.printStackTrace();				
		} catch (Exception e) {
			e.printStackTrace();				
		}		
 		return dblPremium;
 	}

    public double getCPremiumspe(BLPolicy iblPolicy,String strOption) throws IndexOutOfBoundsException,
    		NullPointerException, Exception {
		double dblPremium = 0;
 		try {
			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				if (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PC") &&
					!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PZ") &&
					!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PE")) {
					// Option B sums benchmark premiums; any other option, not only P, sums
					// premiums. No flag filter is applied, so rows flagged B are included.
					if (strOption.equals("B"))
						dblPremium += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
				  	else 
				  		dblPremium += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium());
				}	 		
			}
 		} catch (IndexOutOfBoundsException iobe)  {
    		iobe.printStackTrace();				
		} catch (NullPointerException npe) {
			npe.printStackTrace();				
		} catch (Exception e) {
			e.printStackTrace();				
		}		
 		return dblPremium;
 	}


    public double getTPremiumAB(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumAB = 0;
 		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// Sums the benchmark premiums of all A and B rows; with A 1000 and B 500 the
				// result is 1500.0.
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A") ||
					iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B"))
					dblPremiumAB += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
 			} 
	 	} catch (IndexOutOfBoundsException iobe)  {
    		iobe.printStackTrace();				
		} catch (NullPointerException npe) {
			npe.printStackTrace();				
		} catch (Exception e) {
			e.printStackTrace();				
		}		
 		return dblPremiumAB;
 	}

	public double getCPremiumAB(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumAB = 0;
 		try {
			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				// Policy counterpart of getTPremiumAB that leaves out A and B rows whose flag
				// begins with B.
				if ((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") ||
					iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")) && 
					(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
					!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")))
					dblPremiumAB += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
 			} 
	 	} catch (IndexOutOfBoundsException iobe)  {
    		iobe.printStackTrace();				
		} catch (NullPointerException npe) {
			npe.printStackTrace();				
		} catch (Exception e) {
			e.printStackTrace();				
		}		
 		return dblPremiumAB;
 	}	
	
	public double getValue(String sex,String driverYears,String ages) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double fieldValue = 0;
		int line = 0, col = 0, maxcol = 0 ;
		// A sex of 1 starts the value at 0, anything else at 15, splitting the cells into two
		// blocks of 15.
		if (sex.equals("1"))
			fieldValue = 0.0;
		else 
			fieldValue = 15.0;
		// Driving years pick a row: up to 1 is row 1, above 1 up to 3 is row 2, above 3 is row 3.
		// Both numeric arguments are parsed with no catch, so non-numeric text throws
		// NumberFormatException to the caller.
		if (Double.parseDouble(driverYears) <= 1)
			line = 1;
		if (Double.parseDouble(driverYears) >1 && Double.parseDouble(driverYears) <= 3)
			line = 2;
		if (Double.parseDouble(driverYears) > 3)
			line = 3;
		// Ages pick a column: below 25 is 1, at least 25 and below 30 is 2, at least 30 and below
		// 40 is 3, at least 40 and below 50 is 4, and 50 or more is 5.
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
		// The cell is (row minus 1) times 5, plus the column, plus the sex offset, giving 1 to 15
		// for sex 1 and 16 to 30 otherwise. Example: sex 2, 2 driving years and age 35 give 5 + 3
		// + 15 = 23.
		fieldValue = (line-1) * maxcol + col + fieldValue; 
		return fieldValue;
	}
	public PremPrpcarDriverSchema getPrpTcarDriverSchema(BLProposal blProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();		
		try {
			// Only the proposal's first driver is copied; further drivers are not read.
			premPrpcarDriverSchema.setProposalNo(blProposal.getBLPrpTcarDriver().getArr(0).getProposalNo());//投保单号码
			premPrpcarDriverSchema.setRiskCode(blProposal.getBLPrpTcarDriver().getArr(0).getRiskCode());//业务险种代码
			// ItemNo and SerialNo are stored as text after ChgData.chgStrZero, not parsed to
			// numbers.
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getItemNo()));//标的序号
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getSerialNo()));//顺序号
			premPrpcarDriverSchema.setDrivingLicenseNo(blProposal.getBLPrpTcarDriver().getArr(0).getDrivingLicenseNo());//驾驶证号
			premPrpcarDriverSchema.setChangelessFlag(blProposal.getBLPrpTcarDriver().getArr(0).getChangelessFlag());
			premPrpcarDriverSchema.setDriverName(blProposal.getBLPrpTcarDriver().getArr(0).getDriverName());//驾驶人姓名
			premPrpcarDriverSchema.setIdentifyNumber(blProposal.getBLPrpTcarDriver().getArr(0).getIdentifyNumber());//证件号码
			premPrpcarDriverSchema.setSex(blProposal.getBLPrpTcarDriver().getArr(0).getSex());
			premPrpcarDriverSchema.setAge(blProposal.getBLPrpTcarDriver().getArr(0).getAge());//驾驶人年龄
			premPrpcarDriverSchema.setMarriage(blProposal.getBLPrpTcarDriver().getArr(0).getMarriage());
			premPrpcarDriverSchema.setDriverAddress(blProposal.getBLPrpTcarDriver().getArr(0).getDriverAddress());
			premPrpcarDriverSchema.setPossessNature(blProposal.getBLPrpTcarDriver().getArr(0).getPossessNature());
			premPrpcarDriverSchema.setBusinessSource(blProposal.getBLPrpTcarDriver().getArr(0).getBusinessSource());
 			premPrpcarDriverSchema.setPeccancy(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy());
            premPrpcarDriverSchema.setAcceptLicenseDate(blProposal.getBLPrpTcarDriver().getArr(0).getAcceptLicenseDate());     
			premPrpcarDriverSchema.setReceiveLicenseYear(blProposal.getBLPrpTcarDriver().getArr(0).getReceiveLicenseYear());
			// A DrivingYears of exactly "0" is stored as "0.1"; any other text, including "0.0",
			// is copied unchanged. getValue places both 0 and 0.1 in its first row.
			if (blProposal.getBLPrpTcarDriver().getArr(0).getDrivingYears().equals("0"))
				premPrpcarDriverSchema.setDrivingYears("0.1");
			else
				premPrpcarDriverSchema.setDrivingYears(blProposal.getBLPrpTcarDriver().getArr(0).getDrivingYears());
			premPrpcarDriverSchema.setCauseTroubleTimes(blProposal.getBLPrpTcarDriver().getArr(0).getCauseTroubleTimes());
			premPrpcarDriverSchema.setAwardLicenseOrgan(blProposal.getBLPrpTcarDriver().getArr(0).getAwardLicenseOrgan());
			premPrpcarDriverSchema.setDrivingCarType(blProposal.getBLPrpTcarDriver().getArr(0).getDrivingCarType());
			premPrpcarDriverSchema.setAppliYearsType(blProposal.getBLPrpTcarDriver().getArr(0).getAppliYearType());
			premPrpcarDriverSchema.setFlag(blProposal.getBLPrpTcarDriver().getArr(0).getFlag());

		} catch (IndexOutOfBoundsException iobe)  {
    		iobe.printStackTrace();				
		} catch (NullPointerException npe) {
			npe.printStackTrace();				
		} catch (Exception e) {
			e.printStackTrace();				
		}		
		return premPrpcarDriverSchema;
	}

	/*
	 * Builds car driver and car item extension schemas from policy and proposal
	 * data, and sums premium or looks up mode code values for the B, A and M kinds
	 * of proposals, policies and endorsements.
	 */

	/**
	 * Get policy Car Driver Schema
	 * 
	 * @param blPolicy
	 * @return PremPrpcarDriverSchema
	 * @throws Exception
	 */
	public PremPrpcarDriverSchema getPrpCcarDriverSchema(BLPolicy blPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy counterpart of getPrpTcarDriverSchema, reading the policy's first driver with no
		// flag test.
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();

		try {
			premPrpcarDriverSchema.setPolicyNo(blPolicy.getBLPrpCcarDriver()
					.getArr(0).getProposalNo());
			premPrpcarDriverSchema.setRiskCode(blPolicy.getBLPrpCcarDriver()
					.getArr(0).getRiskCode());
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blPolicy
					.getBLPrpCcarDriver().getArr(0).getItemNo()));
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blPolicy
					.getBLPrpCcarDriver().getArr(0).getSerialNo()));
			premPrpcarDriverSchema.setDrivingLicenseNo(blPolicy
					.getBLPrpCcarDriver().getArr(0).getDrivingLicenseNo());
			premPrpcarDriverSchema.setChangelessFlag(blPolicy
					.getBLPrpCcarDriver().getArr(0).getChangelessFlag());
			premPrpcarDriverSchema.setDriverName(blPolicy.getBLPrpCcarDriver()
					.getArr(0).getDriverName());
			premPrpcarDriverSchema.setIdentifyNumber(blPolicy
					.getBLPrpCcarDriver().getArr(0).getIdentifyNumber());
			premPrpcarDriverSchema.setSex(blPolicy.getBLPrpCcarDriver().getArr(
					0).getSex());
			premPrpcarDriverSchema.setAge(blPolicy.getBLPrpCcarDriver().getArr(
					0).getAge());
			premPrpcarDriverSchema.setMarriage(blPolicy.getBLPrpCcarDriver()
					.getArr(0).getMarriage());
			premPrpcarDriverSchema.setDriverAddress(blPolicy
					.getBLPrpCcarDriver().getArr(0).getDriverAddress());
			premPrpcarDriverSchema.setPossessNature(blPolicy
					.getBLPrpCcarDriver().getArr(0).getPossessNature());
			premPrpcarDriverSchema.setBusinessSource(blPolicy
					.getBLPrpCcarDriver().getArr(0).getBusinessSource());
			premPrpcarDriverSchema.setPeccancy(blPolicy.getBLPrpCcarDriver()
					.getArr(0).getPeccancy());
			premPrpcarDriverSchema.setAcceptLicenseDate(blPolicy
					.getBLPrpCcarDriver().getArr(0).getAcceptLicenseDate());
			premPrpcarDriverSchema.setReceiveLicenseYear(blPolicy
					.getBLPrpCcarDriver().getArr(0).getReceiveLicenseYear());
			// DrivingYears is copied as-is here, without the "0" to "0.1" replacement the proposal
			// version makes.
			premPrpcarDriverSchema.setDrivingYears(blPolicy
					.getBLPrpCcarDriver().getArr(0).getDrivingYears());
			premPrpcarDriverSchema.setCauseTroubleTimes(blPolicy
					.getBLPrpCcarDriver().getArr(0).getCauseTroubleTimes());
			premPrpcarDriverSchema.setAwardLicenseOrgan(blPolicy
					.getBLPrpCcarDriver().getArr(0).getAwardLicenseOrgan());
			premPrpcarDriverSchema.setDrivingCarType(blPolicy
					.getBLPrpCcarDriver().getArr(0).getDrivingCarType());
			premPrpcarDriverSchema.setAppliYearsType(blPolicy
					.getBLPrpCcarDriver().getArr(0).getAppliYearType());
			premPrpcarDriverSchema.setFlag(blPolicy.getBLPrpCcarDriver()
					.getArr(0).getFlag());

		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return premPrpcarDriverSchema;
	}

	/**
	 * Get Proposal Car Items Extend Schema
	 * 
	 * @param blProposal
	 * @return PremPrpItemCarExtSchema
	 * @throws Exception
	 */
	public PremPrpItemCarExtSchema getPrpTitemCarExtSchema(
			BLProposal blProposal) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Copies six fields from row 0 of the proposal's car extension table: the proposal number,
		// risk code and item number plus CarGoodsType, NoClaimFavorType and DamagedFactorGrade.
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();

		try {
			premPrpItemCarExtSchema.setProposalNo(blProposal
					.getBLPrpTitemCarExt().getArr(0).getProposalNo());
			premPrpItemCarExtSchema.setRiskCode(blProposal
					.getBLPrpTitemCarExt().getArr(0).getRiskCode());
			// ItemNo is stored as text after ChgData.chgStrZero, not parsed.
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blProposal
					.getBLPrpTitemCarExt().getArr(0).getItemNo()));
			premPrpItemCarExtSchema.setCarGoodsType(blProposal
					.getBLPrpTitemCarExt().getArr(0).getCarGoodsType());
			premPrpItemCarExtSchema.setNoClaimFavorType(blProposal
					.getBLPrpTitemCarExt().getArr(0).getNoClaimFavorType());
			premPrpItemCarExtSchema.setDamagedFactorGrade(blProposal
					.getBLPrpTitemCarExt().getArr(0).getDamagedFactorGrade());

		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return premPrpItemCarExtSchema;
	}

	/**
	 * Get Policy Items Car Extend Schema
	 * 
	 * @param blPolicy
	 * @return PremPrpItemCarExtSchema
	 * @throws Exception
	 */
	public PremPrpItemCarExtSchema getPrpCitemCarExtSchema(BLPolicy blPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy counterpart of getPrpTitemCarExtSchema reading row 0 of the policy's car
		// extension table.
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();

		try {
			premPrpItemCarExtSchema.setPolicyNo(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getProposalNo());
			premPrpItemCarExtSchema.setRiskCode(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getRiskCode());
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getItemNo()));
			premPrpItemCarExtSchema.setCarGoodsType(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getCarGoodsType());
			premPrpItemCarExtSchema.setNoClaimFavorType(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getNoClaimFavorType());
			premPrpItemCarExtSchema.setDamagedFactorGrade(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getDamagedFactorGrade());

		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return premPrpItemCarExtSchema;
	}

	/**
	 * Caculate Proposal B Premium Amount
	 * 
	 * @param iblProposal
	 * @return double
	 * @throws Exception
	 */

	public double getTPremiumB(BLProposal iblProposal, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumB = 0;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {

				// Kinds B and B1 both count. Option B sums benchmark premiums, P sums premiums,
				// and other options give 0.0. Example: B and B1 benchmark premiums of 800 and 200
				// give 1000.0.
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("B")
						|| iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("B1")) {
					if (strOption.equals("B")) {
						// The benchmark premium is parsed without ChgData.chgStrZero; text
						// Double.parseDouble cannot read ends the scan in the catch below.
						dblPremiumB += Double.parseDouble(iblProposal
								.getBLPrpTitemKind().getArr(i)
								.getBenchMarkPremium());
					}
					if (strOption.equals("P")) {
						dblPremiumB += Double.parseDouble(ChgData
								.chgStrZero(iblProposal.getBLPrpTitemKind()
										.getArr(i).getPremium()));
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
		return dblPremiumB;
	}

	/**
	 * Caculate Policy B Premium Amount
	 * 
	 * @param iblPolicy
	 * @return double
	 * @throws Exception
	 */
	public double getCPremiumB(BLPolicy iblPolicy, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumB = 0;
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// Kind codes are trimmed before the test, so "B " still counts; rows whose flag begins
			// with B are left out. There is no catch, so exceptions reach the caller.
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim()
					.equals("B") ||
					iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim()
					.equals("B1")
					)
					&& ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0) || (!iblPolicy
							.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(0, 1).equals("B")))) {
				if (strOption.equals("B")) {
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblPolicy
							.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblPolicy
							.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumB;
	}

	/**
	 * Caculate Endorse B Premium Amount
	 * 
	 * @param iblEndorse
	 * @return double
	 * @throws Exception
	 */
	public double getPPremiumB(BLEndorse iblEndorse, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumB = 0;
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			// Endorsement counterpart of getCPremiumB; kind codes are not trimmed here, so "B "
			// does not count.
			if ((iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")
				|| iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B1"))
					&& ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.length() == 0) || (!iblEndorse
							.getBLPrpPitemKind().getArr(i).getFlag()
							.substring(0, 1).equals("B")))) {
				if (strOption.equals("B")) {
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse
							.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse
							.getBLPrpPitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumB;
	}

	/**
	 * Get Policy B Mode Code
	 * 
	 * @param iblPolicy
	 * @return String
	 * @throws Exception
	 */
	public String getCModeCodeB(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		String strModeCodeB = "";
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// The loop does not stop at a match, so the mode code of the last unflagged B row is
			// returned; with no such row the result is the initial empty string.
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim()
					.equals("B")
					&& ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0) || (!iblPolicy
							.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(0, 1).equals("B")))) {
				strModeCodeB = ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind()
						.getArr(i).getModeCode());
			}
		}
		return strModeCodeB;
	}

	/**
	 * Get Endorse B Mode Code
	 * 
	 * @param iblEndorse
	 * @return String
	 * @throws Exception
	 */
	public String getPModeCodeB(BLEndorse iblEndorse)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		String strModeCodeB = "";
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			// Endorsement counterpart of getCModeCodeB, again returning the last matching row's
			// mode code.
			if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals(
					"B")
					&& ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.length() == 0) || (!iblEndorse
							.getBLPrpPitemKind().getArr(i).getFlag()
							.substring(0, 1).equals("B")))) {
				strModeCodeB = ChgData.chgStrZero(iblEndorse
						.getBLPrpPitemKind().getArr(i).getModeCode());
			}
		}

		return strModeCodeB;
	}

	/**
	 * Caculate Proposal A or M Premium Amount
	 * 
	 * @param iblProposal
	 * @param iKindCode
	 * @return double
	 * @throws Exception
	 */
	public double getTPremiumMA(BLProposal iblProposal, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumA = 0;
		try {
			// With iKindCode M, only A rows whose fifth flag character is 1 count; with any other
			// iKindCode every A row counts. The flag substring runs first in either case, so a
			// flag shorter than five characters stops the scan in the catch even when iKindCode is
			// not M.
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				/*
				 * 车上人员责任险(M)是否投保的判断
				 */
				if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1")
						|| !iKindCode.equals("M")) {
					if (iblProposal.getBLPrpTitemKind().getArr(i)
							.getKindCode().equals("A")) {
						if (strOption.equals("B")) {
							// Benchmark premiums are parsed directly and premiums through
							// ChgData.chgStrZero, as in getTPremiumM.
							dblPremiumA += Double.parseDouble(iblProposal
									.getBLPrpTitemKind().getArr(i)
									.getBenchMarkPremium());
						}
						if (strOption.equals("P")) {
							dblPremiumA += Double.parseDouble(ChgData
									.chgStrZero(iblProposal.getBLPrpTitemKind()
											.getArr(i).getPremium()));
						}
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
		return dblPremiumA;
	}

	/**
	 * Caculate Policy A or M Premium Amount
	 * 
	 * @param iblPolicy
	 * @param iKindCode
	 * @return double
	 * @throws Exception
	 */
	public double getCPremiumMA(BLPolicy iblPolicy, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumA = 0;
		// Policy counterpart of getTPremiumMA. Length is checked before substring, so short flags
		// only fail the M test instead of throwing, and A rows whose flag begins with B are
		// excluded whatever iKindCode is. There is no catch.
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			/*
			 * 车上人员责任险(M)是否投保的判断
			 */
			if (((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4 
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
					.substring(4, 5).equals("1")))
					|| !iKindCode.equals("M")) {
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
						"A")) {
					if ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0)
							|| (!iblPolicy.getBLPrpCitemKind().getArr(i)
									.getFlag().substring(0, 1).equals("B"))) {
						if (strOption.equals("B")) {
							dblPremiumA += Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()));
						}
						if (strOption.equals("P")) {
							dblPremiumA += Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i).getPremium()));
						}
					}
				}
			}
		}
		return dblPremiumA;
	}

	/**
	 * Caculate Endorse A OR M Premium Amount
	 * 
	 * @param iblEndorse
	 * @param iKindCode
	 * @return double
	 * @throws Exception
	 */
	public double getPPremiumMA(BLEndorse iblEndorse, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumA = 0;
		// Endorsement counterpart of getCPremiumMA with the same length-guarded M test and the
		// same B-flag exclusion on A rows.
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			/*
			 * 如果是车上人员责任险(M)，检查是否投保了。如果没有投保，则不计算。
			 */
			if ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4
					&& iblEndorse
							.getBLPrpPitemKind().getArr(i).getFlag().substring(
									4, 5).equals("1"))
					|| !iKindCode.equals("M")) {
				if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode()
						.equals("A")) {
					if ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.length() == 0)
							|| (!iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
									.substring(0, 1).equals("B"))) {
						if (strOption.equals("B")) {
							dblPremiumA += Double.parseDouble(ChgData.chgStrZero(iblEndorse
									.getBLPrpPitemKind().getArr(i)
									.getBenchMarkPremium()));
						}
						if (strOption.equals("P")) {
							dblPremiumA += Double.parseDouble(ChgData.chgStrZero(iblEndorse
									.getBLPrpPitemKind().getArr(i).getPremium()));
						}
					}
				}
			}
		}
		return dblPremiumA;
	}

	/**
	 * Caculate Proposal Premium B Amount
	 * 
	 * @param iblProposal
	 * @param iKindCode
	 * @return double
	 * @throws Exception
	 */
	public double getTPremiumMB(BLProposal iblProposal, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumB = 0;
		try {
			// Same M test as getTPremiumMA, but summing kind B rows: with iKindCode M only B rows
			// whose fifth flag character is 1 count. A short flag still throws before the M test
			// and ends the scan in the catch.
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				/*
				 * 车上人员责任险(M)是否投保的判断
				 */
				if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
								.substring(4, 5).equals("1")
								|| !iKindCode.equals("M")) {
					if (iblProposal.getBLPrpTitemKind().getArr(i)
									.getKindCode().equals("B")) {
						if (strOption.equals("B")) {
							dblPremiumB += Double.parseDouble(iblProposal
									.getBLPrpTitemKind().getArr(i)
									.getBenchMarkPremium());
						}
						if (strOption.equals("P")) {
							dblPremiumB += Double.parseDouble(ChgData
									.chgStrZero(iblProposal.getBLPrpTitemKind()
											.getArr(i).getPremium()));
						}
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
		return dblPremiumB;
	}

	/**
	 * Caculate Policy Premium B Amount
	 * 
	 * @param iblPolicy
	 * @param iKindCode
	 * @return double
	 * @throws Exception
	 */
	public double getCPremiumMB(BLPolicy iblPolicy, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumB = 0;
		// Policy counterpart of getTPremiumMB. Length is checked before substring, B rows whose
		// flag begins with B are excluded, and exceptions reach the caller.
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			/*
			 * 如果是车上人员责任险 检查是否投保了?如果没有投保？则不计算
			 */
			if (((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
					.substring(4, 5).equals("1"))
					|| !iKindCode.equals("M")) ) {
						if (iblPolicy.getBLPrpCitemKind().getArr(i)
								.getKindCode().equals("B")) {
							if ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
									.length() == 0)
									|| (!iblPolicy
											.getBLPrpCitemKind().getArr(i)
											.getFlag().substring(0, 1).equals("B"))) {
								if (strOption.equals("B")) {
									dblPremiumB += Double.parseDouble(ChgData
											.chgStrZero(iblPolicy
													.getBLPrpCitemKind().getArr(i)
													.getBenchMarkPremium()));
								}
								if (strOption.equals("P")) {
									dblPremiumB += Double.parseDouble(ChgData
											.chgStrZero(iblPolicy
													.getBLPrpCitemKind().getArr(i)
													.getPremium()));
								}
							}
						}			
					}
				}
		return dblPremiumB;
	}

	/**
	 * Caculate Endorse Of Premium B
	 * 
	 * @param iblEndorse
	 * @param iKindCode
	 * @return double
	 * @throws Exception
	 */
	public double getPPremiumMB(BLEndorse iblEndorse, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumB = 0;
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			// Endorsement counterpart of getCPremiumMB with the same length-guarded M test, B-flag
			// exclusion, B and P options and no catch.
			if ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4
					&& iblEndorse
							.getBLPrpPitemKind().getArr(i).getFlag().substring(
									4, 5).equals("1"))
					|| !iKindCode.equals("M")) {
				if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode()
						.equals("B")) {
					if ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.length() == 0)
							|| (!iblEndorse.getBLPrpPitemKind().getArr(i)
									.getFlag().substring(0, 1).equals("B"))) {
						if (strOption.equals("B")) {
							dblPremiumB += Double
									.parseDouble(ChgData.chgStrZero(iblEndorse
											.getBLPrpPitemKind().getArr(i)
											.getBenchMarkPremium()));
						}
						if (strOption.equals("P")) {
							dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse
									.getBLPrpPitemKind().getArr(i).getPremium()));
						}
					}
				}
			}
		}
		return dblPremiumB;
	}
}
