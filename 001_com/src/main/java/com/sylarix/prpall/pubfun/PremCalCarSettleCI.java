package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleCI{

    //错误处理类
    private static final Log logger = LogFactory.getLog(PremCalCarSettleCI.class);

    /**车辆信息查询**/
    /**提取投保单车辆信息中各参数*
     *@param blProposal
     */
    public PremPrpItemCarSchema getPrpTitemCarSchema(BLProposal blProposal) throws Exception{
        PremPrpItemCarSchema vPremPrpItemCarSchema = new PremPrpItemCarSchema();
        try{
            vPremPrpItemCarSchema.setProposalNo(blProposal.getBLPrpTitemCar().getArr(0).getProposalNo());
            vPremPrpItemCarSchema.setRiskCode(blProposal.getBLPrpTitemCar().getArr(0).getRiskCode());
            vPremPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getItemNo())));
            vPremPrpItemCarSchema.setInsuredTypeCode(blProposal.getBLPrpTitemCar().getArr(0).getInsuredTypeCode());
            vPremPrpItemCarSchema.setCarInsuredRelation(blProposal.getBLPrpTitemCar().getArr(0).getCarInsuredRelation());
            vPremPrpItemCarSchema.setCarOwner(blProposal.getBLPrpTitemCar().getArr(0).getCarOwner());
            //条款类别
            vPremPrpItemCarSchema.setClauseType(blProposal.getBLPrpTitemCar().getArr(0).getClauseType());
            vPremPrpItemCarSchema.setAgreeDriverFlag(blProposal.getBLPrpTitemCar().getArr(0).getAgreeDriverFlag());
            vPremPrpItemCarSchema.setNewDeviceFlag(blProposal.getBLPrpTitemCar().getArr(0).getNewDeviceFlag());

            vPremPrpItemCarSchema.setCarPolicyno(blProposal.getBLPrpTitemCar().getArr(0).getCarPolicyno());
            vPremPrpItemCarSchema.setLicenseNo(blProposal.getBLPrpTitemCar().getArr(0).getLicenseNo());
            vPremPrpItemCarSchema.setLicenseColorCode(blProposal.getBLPrpTitemCar().getArr(0).getLicenseColorCode());
            //车辆种类转换码
            vPremPrpItemCarSchema.setCarKindCode(TransCodeCI.convertCarKind(blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode()));
            vPremPrpItemCarSchema.setHKFlag(blProposal.getBLPrpTitemCar().getArr(0).getHKFlag());
            vPremPrpItemCarSchema.setHKLicenseNo(blProposal.getBLPrpTitemCar().getArr(0).getHKLicenseNo());
            vPremPrpItemCarSchema.setEngineNo(blProposal.getBLPrpTitemCar().getArr(0).getEngineNo());
            vPremPrpItemCarSchema.setVINNo(blProposal.getBLPrpTitemCar().getArr(0).getVINNo());
            vPremPrpItemCarSchema.setFrameNo(blProposal.getBLPrpTitemCar().getArr(0).getFrameNo());
            vPremPrpItemCarSchema.setRunAreaCode(blProposal.getBLPrpTitemCar().getArr(0).getRunAreaCode());
            vPremPrpItemCarSchema.setRunAreaName(blProposal.getBLPrpTitemCar().getArr(0).getRunAreaName());
            vPremPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getRunMiles())));
            vPremPrpItemCarSchema.setEnrollDate(blProposal.getBLPrpTitemCar().getArr(0).getEnrollDate());
            vPremPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears())));
            vPremPrpItemCarSchema.setModelCode(blProposal.getBLPrpTitemCar().getArr(0).getModelCode());
            vPremPrpItemCarSchema.setBrandName(blProposal.getBLPrpTitemCar().getArr(0).getBrandName());
            vPremPrpItemCarSchema.setCountryNature(blProposal.getBLPrpTitemCar().getArr(0).getCountryNature());
            vPremPrpItemCarSchema.setCountryCode(blProposal.getBLPrpTitemCar().getArr(0).getCountryCode());
            //使用性质转换码
            vPremPrpItemCarSchema.setUseNatureCode(TransCodeCI.convertCarUseNature(blProposal.getBLPrpTitemCar().getArr(0).getUseNatureCode()));
            vPremPrpItemCarSchema.setBusinessClassCode(blProposal.getBLPrpTitemCar().getArr(0).getBusinessClassCode());
            vPremPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));
            //座位数的备份
            vPremPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));
            vPremPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getTonCount())));
            vPremPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getExhaustScale())));
            vPremPrpItemCarSchema.setColorCode(blProposal.getBLPrpTitemCar().getArr(0).getColorCode());
            vPremPrpItemCarSchema.setSafeDevice(blProposal.getBLPrpTitemCar().getArr(0).getSafeDevice());
            vPremPrpItemCarSchema.setParkSite(blProposal.getBLPrpTitemCar().getArr(0).getParkSite());
            vPremPrpItemCarSchema.setOwnerAddress(blProposal.getBLPrpTitemCar().getArr(0).getOwnerAddress());
            vPremPrpItemCarSchema.setOtherNature(blProposal.getBLPrpTitemCar().getArr(0).getOtherNature());
            vPremPrpItemCarSchema.setRateCode(blProposal.getBLPrpTitemCar().getArr(0).getRateCode());
            vPremPrpItemCarSchema.setMakeDate(blProposal.getBLPrpTitemCar().getArr(0).getMakeDate());
            vPremPrpItemCarSchema.setCarUsage(blProposal.getBLPrpTitemCar().getArr(0).getCarUsage());
            vPremPrpItemCarSchema.setCurrency(blProposal.getBLPrpTitemCar().getArr(0).getCurrency());
            vPremPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getPurchasePrice())));
            vPremPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getActualValue())));
            vPremPrpItemCarSchema.setInvoiceNo(blProposal.getBLPrpTitemCar().getArr(0).getInvoiceNo());
            vPremPrpItemCarSchema.setCarLoanFlag(blProposal.getBLPrpTitemCar().getArr(0).getCarLoanFlag());
            vPremPrpItemCarSchema.setInsurerCode(blProposal.getBLPrpTitemCar().getArr(0).getInsurerCode());
            vPremPrpItemCarSchema.setLastInsurer(blProposal.getBLPrpTitemCar().getArr(0).getLastInsurer());
            vPremPrpItemCarSchema.setCarCheckStatus(blProposal.getBLPrpTitemCar().getArr(0).getCarCheckStatus());
            vPremPrpItemCarSchema.setCarChecker(blProposal.getBLPrpTitemCar().getArr(0).getCarChecker());
            vPremPrpItemCarSchema.setCarCheckTime(blProposal.getBLPrpTitemCar().getArr(0).getCarCheckTime());
            vPremPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSpecialTreat())));
            vPremPrpItemCarSchema.setRelievingAreaCode(blProposal.getBLPrpTitemCar().getArr(0).getRelievingAreaCode());
            vPremPrpItemCarSchema.setAddonCount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount())));
            vPremPrpItemCarSchema.setCarDealerCode(blProposal.getBLPrpTitemCar().getArr(0).getCarDealerCode());
            vPremPrpItemCarSchema.setCarDealerName(blProposal.getBLPrpTitemCar().getArr(0).getCarDealerName());
            vPremPrpItemCarSchema.setRemark(blProposal.getBLPrpTitemCar().getArr(0).getRemark());
            vPremPrpItemCarSchema.setFlag(blProposal.getBLPrpTitemCar().getArr(0).getFlag());
            vPremPrpItemCarSchema.setLViolatedTimes(blProposal.getBLPrpTitemCar().getArr(0).getLViolatedTimes());
            vPremPrpItemCarSchema.setSViolatedTimes(blProposal.getBLPrpTitemCar().getArr(0).getSViolatedTimes());
            vPremPrpItemCarSchema.setTractorType(blProposal.getBLPrpTitemCar().getArr(0).getTractorType());
            return vPremPrpItemCarSchema;
        }catch (Exception ex){
            throw ex;
        }
    }

    /**提取所有数据*
     *@param blPolicy
     */
    public PremPrpItemCarSchema getPrpCitemCarSchema(BLPolicy blPolicy) throws IndexOutOfBoundsException,NullPointerException,Exception{
        PremPrpItemCarSchema vPremPrpItemCarSchema = new PremPrpItemCarSchema();
        try{
            vPremPrpItemCarSchema.setProposalNo(blPolicy.getBLPrpCitemCar().getArr(0).getProposalNo());
            vPremPrpItemCarSchema.setRiskCode(blPolicy.getBLPrpCitemCar().getArr(0).getRiskCode());
            vPremPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getItemNo())));
            vPremPrpItemCarSchema.setInsuredTypeCode(blPolicy.getBLPrpCitemCar().getArr(0).getInsuredTypeCode());
            vPremPrpItemCarSchema.setCarInsuredRelation(blPolicy.getBLPrpCitemCar().getArr(0).getCarInsuredRelation());
            vPremPrpItemCarSchema.setCarOwner(blPolicy.getBLPrpCitemCar().getArr(0).getCarOwner());
            //条款类别
            vPremPrpItemCarSchema.setClauseType(blPolicy.getBLPrpCitemCar().getArr(0).getClauseType());
            vPremPrpItemCarSchema.setAgreeDriverFlag(blPolicy.getBLPrpCitemCar().getArr(0).getAgreeDriverFlag());
            vPremPrpItemCarSchema.setNewDeviceFlag(blPolicy.getBLPrpCitemCar().getArr(0).getNewDeviceFlag());

            vPremPrpItemCarSchema.setCarPolicyno(blPolicy.getBLPrpCitemCar().getArr(0).getCarPolicyno());
            vPremPrpItemCarSchema.setLicenseNo(blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo());
            vPremPrpItemCarSchema.setLicenseColorCode(blPolicy.getBLPrpCitemCar().getArr(0).getLicenseColorCode());
            //车辆种类转换码
            vPremPrpItemCarSchema.setCarKindCode(TransCodeCI.convertCarKind(blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode()));
            vPremPrpItemCarSchema.setHKFlag(blPolicy.getBLPrpCitemCar().getArr(0).getHKFlag());
            vPremPrpItemCarSchema.setHKLicenseNo(blPolicy.getBLPrpCitemCar().getArr(0).getHKLicenseNo());
            vPremPrpItemCarSchema.setEngineNo(blPolicy.getBLPrpCitemCar().getArr(0).getEngineNo());
            vPremPrpItemCarSchema.setVINNo(blPolicy.getBLPrpCitemCar().getArr(0).getVINNo());
            vPremPrpItemCarSchema.setFrameNo(blPolicy.getBLPrpCitemCar().getArr(0).getFrameNo());
            vPremPrpItemCarSchema.setRunAreaCode(blPolicy.getBLPrpCitemCar().getArr(0).getRunAreaCode());
            vPremPrpItemCarSchema.setRunAreaName(blPolicy.getBLPrpCitemCar().getArr(0).getRunAreaName());
            vPremPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getRunMiles())));
            vPremPrpItemCarSchema.setEnrollDate(blPolicy.getBLPrpCitemCar().getArr(0).getEnrollDate());
            vPremPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getUseYears())));
            vPremPrpItemCarSchema.setModelCode(blPolicy.getBLPrpCitemCar().getArr(0).getModelCode());
            vPremPrpItemCarSchema.setBrandName(blPolicy.getBLPrpCitemCar().getArr(0).getBrandName());
            vPremPrpItemCarSchema.setCountryNature(blPolicy.getBLPrpCitemCar().getArr(0).getCountryNature());
            vPremPrpItemCarSchema.setCountryCode(blPolicy.getBLPrpCitemCar().getArr(0).getCountryCode());
            //使用性质转换码
            vPremPrpItemCarSchema.setUseNatureCode(TransCodeCI.convertCarUseNature(blPolicy.getBLPrpCitemCar().getArr(0).getUseNatureCode()));
            vPremPrpItemCarSchema.setBusinessClassCode(blPolicy.getBLPrpCitemCar().getArr(0).getBusinessClassCode());
            vPremPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getSeatCount())));
            //座位数的备份
            vPremPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getSeatCount())));
            vPremPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getTonCount())));
            vPremPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale())));
            vPremPrpItemCarSchema.setColorCode(blPolicy.getBLPrpCitemCar().getArr(0).getColorCode());
            vPremPrpItemCarSchema.setSafeDevice(blPolicy.getBLPrpCitemCar().getArr(0).getSafeDevice());
            vPremPrpItemCarSchema.setParkSite(blPolicy.getBLPrpCitemCar().getArr(0).getParkSite());
            vPremPrpItemCarSchema.setOwnerAddress(blPolicy.getBLPrpCitemCar().getArr(0).getOwnerAddress());
            vPremPrpItemCarSchema.setOtherNature(blPolicy.getBLPrpCitemCar().getArr(0).getOtherNature());
            vPremPrpItemCarSchema.setRateCode(blPolicy.getBLPrpCitemCar().getArr(0).getRateCode());
            vPremPrpItemCarSchema.setMakeDate(blPolicy.getBLPrpCitemCar().getArr(0).getMakeDate());
            vPremPrpItemCarSchema.setCarUsage(blPolicy.getBLPrpCitemCar().getArr(0).getCarUsage());
            vPremPrpItemCarSchema.setCurrency(blPolicy.getBLPrpCitemCar().getArr(0).getCurrency());
            vPremPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getPurchasePrice())));
            vPremPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getActualValue())));
            vPremPrpItemCarSchema.setInvoiceNo(blPolicy.getBLPrpCitemCar().getArr(0).getInvoiceNo());
            vPremPrpItemCarSchema.setCarLoanFlag(blPolicy.getBLPrpCitemCar().getArr(0).getCarLoanFlag());
            vPremPrpItemCarSchema.setInsurerCode(blPolicy.getBLPrpCitemCar().getArr(0).getInsurerCode());
            vPremPrpItemCarSchema.setLastInsurer(blPolicy.getBLPrpCitemCar().getArr(0).getLastInsurer());
            vPremPrpItemCarSchema.setCarCheckStatus(blPolicy.getBLPrpCitemCar().getArr(0).getCarCheckStatus());
            vPremPrpItemCarSchema.setCarChecker(blPolicy.getBLPrpCitemCar().getArr(0).getCarChecker());
            vPremPrpItemCarSchema.setCarCheckTime(blPolicy.getBLPrpCitemCar().getArr(0).getCarCheckTime());
            vPremPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getSpecialTreat())));
            vPremPrpItemCarSchema.setRelievingAreaCode(blPolicy.getBLPrpCitemCar().getArr(0).getRelievingAreaCode());
            vPremPrpItemCarSchema.setAddonCount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount())));
            vPremPrpItemCarSchema.setCarDealerCode(blPolicy.getBLPrpCitemCar().getArr(0).getCarDealerCode());
            vPremPrpItemCarSchema.setCarDealerName(blPolicy.getBLPrpCitemCar().getArr(0).getCarDealerName());
            vPremPrpItemCarSchema.setRemark(blPolicy.getBLPrpCitemCar().getArr(0).getRemark());
            vPremPrpItemCarSchema.setFlag(blPolicy.getBLPrpCitemCar().getArr(0).getFlag());
            vPremPrpItemCarSchema.setLViolatedTimes(blPolicy.getBLPrpCitemCar().getArr(0).getLViolatedTimes());
            vPremPrpItemCarSchema.setSViolatedTimes(blPolicy.getBLPrpCitemCar().getArr(0).getSViolatedTimes());
            vPremPrpItemCarSchema.setTractorType(blPolicy.getBLPrpCitemCar().getArr(0).getTractorType());
        }catch(IndexOutOfBoundsException iobe){
        	logger.error("getPrpCitemCarSchema(BLPolicy)",iobe);
        }catch(NullPointerException npe){
        	logger.error("getPrpCitemCarSchema(BLPolicy)",npe);
        }catch (Exception ex){
            logger.error("getPrpCitemCarSchema(BLPolicy)",ex);
        }
        return vPremPrpItemCarSchema;
    }

    /**从险别中取出座位数并求和**/

    /**
     *
     * @param iblProposal:所有数据Bean类
     * @return D1险别的座位数之和
     */
    public double getTSeatCount(BLProposal iblProposal) throws IndexOutOfBoundsException,NullPointerException,Exception{
        double dblSeatCount = 0;
        for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++){
            if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")){
                dblSeatCount = dblSeatCount + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getQuantity()));
            }
        }
        return dblSeatCount;
    }

    /**
     *
     * @param iblPolicy:所有数据Bean类
     * @return D1险别的座位数之和
     */
    public double getCSeatCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException,NullPointerException,Exception{
        double dblSeatCount = 0;
        for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++){
            if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1")){
                dblSeatCount = dblSeatCount + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getQuantity()));
            }
        }
        return dblSeatCount;
    }

    /**
     *
     * @param iblProposal
     * @param strOption:
     * B:基准保费
     * P:实际保费
     * @return
     */
    public double getTPremiumM(BLProposal iblProposal,String strOption)throws IndexOutOfBoundsException,NullPointerException,Exception{
        double dblPremiumM = 0.0;
        try{
            for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++){
                if(iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1")){
                    //基准保费
                    if(strOption.equals("B")){
                        dblPremiumM = dblPremiumM + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium()));
                    }
                    //实际保费
                    if(strOption.equals("P")){
                        dblPremiumM = dblPremiumM + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
                    }
                }
            }

            return dblPremiumM;
        }catch(IndexOutOfBoundsException iobe){
        	logger.error("getTPremiumM(BLProposal, String)",iobe);
        }catch(NullPointerException npe){
        	logger.error("getTPremiumM(BLProposal, String)",npe);
        }catch(Exception ex){
        	logger.error("getTPremiumM(BLProposal, String)",ex);
        }
		return dblPremiumM;
    }

}
