package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.utility.string.ChgData;


public class PremCalCarSettleTC
{


		/**
			Desc : 获取投保单标的车辆的相关信息
			Params : blProposal   : 投保单
			Return : PremPrpItemCarSchema
		*/
	  public PremPrpItemCarSchema getPrpTitemCarSchema(BLProposal blProposal) throws IndexOutOfBoundsException, NullPointerException, Exception
    {

				 // The schema is created before the try block so it is returned even when a step
				 // fails. If a step throws, every field set before it keeps its value and later
				 // fields stay at the schema's defaults. The exception is only printed, never
				 // rethrown. Callers receive a partly filled object with no signal of the failure,
				 // so field order decides what survives.
				 PremPrpItemCarSchema iPremPrpTitemCarSchema = new PremPrpItemCarSchema();
         try {
             // Only the first car record, index 0, is read. Any further car records on the
             // proposal are ignored. An empty list throws at this first line, and the caught
             // exception leaves the schema empty.
             iPremPrpTitemCarSchema.setProposalNo( blProposal.getBLPrpTitemCar().getArr( 0 ).getProposalNo() );                                          // --1. 保单号
             iPremPrpTitemCarSchema.setRiskCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getRiskCode() );                                              // --2. 险种代码
             // Numeric fields are read as strings, passed through ChgData.chgStrZero and then
             // parsed. A value that still does not parse throws NumberFormatException. That
             // exception is caught by the general handler below and stops filling at this field.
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
             // The car kind code is converted through TransCode only when the main risk code is
             // not found in this comma list. For the listed risk codes the stored code is kept as
             // is. The test is a substring search on the joined string, so any risk code that
             // occurs inside the list text counts as listed. The list is read from the main
             // record, not from the car record's own risk code.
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
             // Stores run miles divided by use years, so the value is miles per year of use, not
             // the total. Use years is parsed twice here and again for UseYears below. A zero
             // value divides by 1 instead of 0. For example, 60000 miles over 3 years gives
             // 20000.0, and 60000 miles over 0 years gives 60000.0.
             iPremPrpTitemCarSchema.setRunMiles( Double.parseDouble( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr( 0 ).getRunMiles() ) )/( Integer.parseInt( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getUseYears() ) )==0?1:Integer.parseInt( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getUseYears() )) ) );               // --19. 实际已行驶里程数
             iPremPrpTitemCarSchema.setEnrollDate( blProposal.getBLPrpTitemCar().getArr( 0 ).getEnrollDate() );                                           // --20. 初登日期
             iPremPrpTitemCarSchema.setUseYears( Integer.parseInt( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr( 0 ).getUseYears() ) ) );       // --21. 折旧年限
             iPremPrpTitemCarSchema.setModelCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getModelCode() );                                             // --22. 厂牌型号代码
             iPremPrpTitemCarSchema.setBrandName( blProposal.getBLPrpTitemCar().getArr( 0 ).getBrandName() );                                             // --23. 厂牌型号名称
             iPremPrpTitemCarSchema.setCountryNature( blProposal.getBLPrpTitemCar().getArr( 0 ).getCountryNature() );                                     // --24. 国产或进口车性质
             iPremPrpTitemCarSchema.setCountryCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getCountryCode() );                                         // --25. 产地类型编码
             iPremPrpTitemCarSchema.setUseNatureCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getUseNatureCode() );                                     // --26. 使用性质代码
             iPremPrpTitemCarSchema.setBusinessClassCode( blProposal.getBLPrpTitemCar().getArr( 0 ).getBusinessClassCode() );                             // --27. 客车细分代码
             iPremPrpTitemCarSchema.setSeatCount( Integer.parseInt( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr( 0 ).getSeatCount() ) ) );   // --28. 核定载客
             // The backup seat count is filled from the same source value as SeatCount, so both
             // start equal.
             iPremPrpTitemCarSchema.setSeatCountBak( Integer.parseInt( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr( 0 ).getSeatCount() ) ) ); // --28. 核定载客
             iPremPrpTitemCarSchema.setTonCount( Double.parseDouble( ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr( 0 ).getTonCount() ) ) );  // --29. 核定载重
             // The unit test compares against the raw car kind code, before any TransCode
             // conversion applied above. Changing the comparison to the converted value could
             // change which vehicles are scaled.
             if ("M0".equals(blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode())) {
                 // For kind M0 the exhaust figure is multiplied by 1000. A stored 0.125 becomes
                 // 125.0. All other kinds keep the stored number unchanged.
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
             // The passenger seat figure comes from the D1 item kinds, not from the car record.
             // Its sum is described at getTSeatCount. An exception there is caught by this
             // method's handlers.
             iPremPrpTitemCarSchema.setPSeatCount( getTSeatCount( blProposal ) );
             iPremPrpTitemCarSchema.setLViolatedTimes( blProposal.getBLPrpTitemCar().getArr( 0 ).getLViolatedTimes() );
             iPremPrpTitemCarSchema.setSViolatedTimes( blProposal.getBLPrpTitemCar().getArr( 0 ).getSViolatedTimes() );
         } catch (IndexOutOfBoundsException iobe) {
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

                 // Created outside the try block so it is always returned. A failure partway
                 // leaves earlier fields set and later ones at their defaults. The exception is
                 // printed, not passed on.
                 PremPrpItemCarSchema iPremPrpCitemCarSchema = new PremPrpItemCarSchema();
        try {
            // Only the first policy car record is read. An empty list fails here before any field
            // is set.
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
            // Same rule as for the proposal. The code is converted through TransCode unless the
            // policy main record's risk code occurs in the list text, in which case the stored car
            // kind code is kept.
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
            // Miles per use year, with zero years treated as 1. For example, 45000 over 5 gives
            // 9000.0 and 45000 over 0 gives 45000.0. This must stay consistent with the proposal
            // path.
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
            // Raw code M0 scales exhaust by 1000, for example 0.15 becomes 150.0. Other kinds are
            // copied unscaled.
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
            // The policy seat figure uses getCSeatCount, which skips D1 kinds whose flag starts
            // with B. The proposal path has no such filter.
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
        double dblSeatCount = 0;

        for (int i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++) {
            // The constant-free call order means a null kind code throws NullPointerException to
            // the caller.
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")) {
                // Each quantity goes through chgStrZero before parsing. A quantity that still
                // cannot be parsed aborts the whole sum.
                dblSeatCount+= Double.parseDouble( ChgData.chgStrZero( iblProposal.getBLPrpTitemKind().getArr(i).getQuantity() ) );
            }
        }

        return dblSeatCount;
    }

    /** 保单中险别D1的数量合计，标志以B开头的险别不计 */
    public double getCSeatCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblSeatCount = 0;

        for (int i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1")) {
                // An empty flag is handled first because substring(0,1) on an empty string would
                // throw. Empty-flag rows are always counted.
                if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0) {
                    dblSeatCount+= Double.parseDouble( ChgData.chgStrZero( iblPolicy.getBLPrpCitemKind().getArr(i).getQuantity() ) );
                } else {
                    // Only the first character of the flag is compared, so any flag starting with
                    // B is excluded whatever follows it.
                    if (!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring( 0,1 ).equals( "B" )) {
                        dblSeatCount+= Double.parseDouble( ChgData.chgStrZero( iblPolicy.getBLPrpCitemKind().getArr(i).getQuantity() ) );
                    }
                }
            }
        }

        return dblSeatCount;
    }


}
