package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpCarShipSchema;
import com.sylarix.utility.string.ChgData;

public class PremCalCarSettle {

    public PremPrpCarShipSchema getPrpCCarShipSchema(BLPolicy iblPolicy) throws IndexOutOfBoundsException,NullPointerException,Exception
    {

        PremPrpCarShipSchema oPrpCCarShipSchema;

        oPrpCCarShipSchema = new PremPrpCarShipSchema();

        try
        {
            oPrpCCarShipSchema.setProposalNo(iblPolicy.getBLPrpCitemCar().getArr(0).getProposalNo());
            oPrpCCarShipSchema.setRiskCode(iblPolicy.getBLPrpCitemCar().getArr(0).getRiskCode());
            oPrpCCarShipSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getItemNo())));
            oPrpCCarShipSchema.setInsuredTypeCode(iblPolicy.getBLPrpCitemCar().getArr(0).getInsuredTypeCode());
            oPrpCCarShipSchema.setCarInsuredRelation(iblPolicy.getBLPrpCitemCar().getArr(0).getCarInsuredRelation());
            oPrpCCarShipSchema.setCarOwner(iblPolicy.getBLPrpCitemCar().getArr(0).getCarOwner());
            oPrpCCarShipSchema.setClauseType(iblPolicy.getBLPrpCitemCar().getArr(0).getClauseType());
            oPrpCCarShipSchema.setAgreeDriverFlag(iblPolicy.getBLPrpCitemCar().getArr(0).getAgreeDriverFlag());
            oPrpCCarShipSchema.setNewDeviceFlag(iblPolicy.getBLPrpCitemCar().getArr(0).getNewDeviceFlag());
            oPrpCCarShipSchema.setCarPolicyno(iblPolicy.getBLPrpCitemCar().getArr(0).getCarPolicyno());
            oPrpCCarShipSchema.setLicenseNo(iblPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo());
            oPrpCCarShipSchema.setLicenseColorCode(iblPolicy.getBLPrpCitemCar().getArr(0).getLicenseColorCode());
            oPrpCCarShipSchema.setCarKindCode(iblPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode());
            oPrpCCarShipSchema.setHKFlag(iblPolicy.getBLPrpCitemCar().getArr(0).getHKFlag());
            oPrpCCarShipSchema.setHKLicenseNo(iblPolicy.getBLPrpCitemCar().getArr(0).getHKLicenseNo());
            oPrpCCarShipSchema.setEngineNo(iblPolicy.getBLPrpCitemCar().getArr(0).getEngineNo());
            oPrpCCarShipSchema.setVINNo(iblPolicy.getBLPrpCitemCar().getArr(0).getVINNo());
            oPrpCCarShipSchema.setFrameNo(iblPolicy.getBLPrpCitemCar().getArr(0).getFrameNo());
            oPrpCCarShipSchema.setRunAreaCode(iblPolicy.getBLPrpCitemCar().getArr(0).getRunAreaCode());
            oPrpCCarShipSchema.setRunAreaName(iblPolicy.getBLPrpCitemCar().getArr(0).getRunAreaName());
            oPrpCCarShipSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getRunMiles()))/(Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getUseYears()))==0?1:Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getUseYears()))));
            oPrpCCarShipSchema.setEnrollDate(iblPolicy.getBLPrpCitemCar().getArr(0).getEnrollDate());
            oPrpCCarShipSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getUseYears())));
            oPrpCCarShipSchema.setModelCode(iblPolicy.getBLPrpCitemCar().getArr(0).getModelCode());
            oPrpCCarShipSchema.setBrandName(iblPolicy.getBLPrpCitemCar().getArr(0).getBrandName());
            oPrpCCarShipSchema.setCountryNature(iblPolicy.getBLPrpCitemCar().getArr(0).getCountryNature());
            oPrpCCarShipSchema.setCountryCode(iblPolicy.getBLPrpCitemCar().getArr(0).getCountryCode());
            oPrpCCarShipSchema.setUseNatureCode(iblPolicy.getBLPrpCitemCar().getArr(0).getUseNatureCode());
            oPrpCCarShipSchema.setBusinessClassCode(iblPolicy.getBLPrpCitemCar().getArr(0).getBusinessClassCode());
            oPrpCCarShipSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getSeatCount())));
            oPrpCCarShipSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getSeatCount())));
            oPrpCCarShipSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getTonCount())));
            if("M0".equals(iblPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode())){
            	oPrpCCarShipSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale())) * 1000);
            }else{
            	oPrpCCarShipSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale())));
            }
            
            oPrpCCarShipSchema.setColorCode(iblPolicy.getBLPrpCitemCar().getArr(0).getColorCode());
            oPrpCCarShipSchema.setSafeDevice(iblPolicy.getBLPrpCitemCar().getArr(0).getSafeDevice());
            oPrpCCarShipSchema.setParkSite(iblPolicy.getBLPrpCitemCar().getArr(0).getParkSite());
            oPrpCCarShipSchema.setOwnerAddress(iblPolicy.getBLPrpCitemCar().getArr(0).getOwnerAddress());
            oPrpCCarShipSchema.setOtherNature(iblPolicy.getBLPrpCitemCar().getArr(0).getOtherNature());
            oPrpCCarShipSchema.setRateCode(iblPolicy.getBLPrpCitemCar().getArr(0).getRateCode());
            oPrpCCarShipSchema.setMakeDate(iblPolicy.getBLPrpCitemCar().getArr(0).getMakeDate());
            oPrpCCarShipSchema.setCarUsage(iblPolicy.getBLPrpCitemCar().getArr(0).getCarUsage());
            oPrpCCarShipSchema.setCurrency(iblPolicy.getBLPrpCitemCar().getArr(0).getCurrency());
            oPrpCCarShipSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getPurchasePrice())));
            oPrpCCarShipSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getActualValue())));
            oPrpCCarShipSchema.setInvoiceNo(iblPolicy.getBLPrpCitemCar().getArr(0).getInvoiceNo());
            oPrpCCarShipSchema.setCarLoanFlag(iblPolicy.getBLPrpCitemCar().getArr(0).getCarLoanFlag());
            oPrpCCarShipSchema.setInsurerCode(iblPolicy.getBLPrpCitemCar().getArr(0).getInsurerCode());
            oPrpCCarShipSchema.setLastInsurer(iblPolicy.getBLPrpCitemCar().getArr(0).getLastInsurer());
            oPrpCCarShipSchema.setCarCheckStatus(iblPolicy.getBLPrpCitemCar().getArr(0).getCarCheckStatus());
            oPrpCCarShipSchema.setCarChecker(iblPolicy.getBLPrpCitemCar().getArr(0).getCarChecker());
            oPrpCCarShipSchema.setCarCheckTime(iblPolicy.getBLPrpCitemCar().getArr(0).getCarCheckTime());
            oPrpCCarShipSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getSpecialTreat())));
            oPrpCCarShipSchema.setRelievingAreaCode(iblPolicy.getBLPrpCitemCar().getArr(0).getRelievingAreaCode());
            oPrpCCarShipSchema.setAddonCount(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getAddonCount())));
            oPrpCCarShipSchema.setCarDealerCode(iblPolicy.getBLPrpCitemCar().getArr(0).getCarDealerCode());
            oPrpCCarShipSchema.setCarDealerName(iblPolicy.getBLPrpCitemCar().getArr(0).getCarDealerName());
            oPrpCCarShipSchema.setRemark(iblPolicy.getBLPrpCitemCar().getArr(0).getRemark());
            oPrpCCarShipSchema.setFlag(iblPolicy.getBLPrpCitemCar().getArr(0).getFlag());
            oPrpCCarShipSchema.setLViolatedTimes(iblPolicy.getBLPrpCitemCar().getArr(0).getLViolatedTimes());
            oPrpCCarShipSchema.setSViolatedTimes(iblPolicy.getBLPrpCitemCar().getArr(0).getSViolatedTimes());
            oPrpCCarShipSchema.setAreaCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getAreaCode());
            oPrpCCarShipSchema.setComCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getComCode());
            oPrpCCarShipSchema.setLicenseNo(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLicenseNo());
            oPrpCCarShipSchema.setLicenseType(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLicenseType());
            oPrpCCarShipSchema.setCarKindJG(iblPolicy.getBLPrpCcarshipTax().getArr(0).getCarKindJG());
            oPrpCCarShipSchema.setTaxItemCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxItemCode());
            oPrpCCarShipSchema.setTaxItemName(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxItemName());
            oPrpCCarShipSchema.setTaxItemDetailCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxItemDetailCode());
            oPrpCCarShipSchema.setTaxItemDetailName(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxItemDetailName());
            oPrpCCarShipSchema.setBaseTaxAtion(iblPolicy.getBLPrpCcarshipTax().getArr(0).getBaseTaxAtion());
            oPrpCCarShipSchema.setTaxPayerCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxPayerCode());
            oPrpCCarShipSchema.setTaxPayerName(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxPayerName());
            oPrpCCarShipSchema.setIdentifyNumber(iblPolicy.getBLPrpCcarshipTax().getArr(0).getIdentifyNumber());
            oPrpCCarShipSchema.setTaxPayerIdentifier(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxPayerIdentifier());
            oPrpCCarShipSchema.setTaxRelifFlag(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxRelifFlag());
            oPrpCCarShipSchema.setRelifReason(iblPolicy.getBLPrpCcarshipTax().getArr(0).getRelifReason());
            oPrpCCarShipSchema.setFreeRate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getFreeRate());
            oPrpCCarShipSchema.setFreeRateText(iblPolicy.getBLPrpCcarshipTax().getArr(0).getFreeRateText());
            oPrpCCarShipSchema.setTaxComCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxComCode());
            oPrpCCarShipSchema.setTaxComName(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxComName());
            oPrpCCarShipSchema.setRegisterArea(iblPolicy.getBLPrpCcarshipTax().getArr(0).getRegisterArea());
            oPrpCCarShipSchema.setPaidFreeCertificate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPaidFreeCertificate());
            oPrpCCarShipSchema.setTaxUnit(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxUnit());
            oPrpCCarShipSchema.setTaxUnitText(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxUnitText());
            oPrpCCarShipSchema.setAllMass(iblPolicy.getBLPrpCcarshipTax().getArr(0).getAllMass());
            oPrpCCarShipSchema.setCompleteKerbMass(iblPolicy.getBLPrpCcarshipTax().getArr(0).getCompleteKerbMass());
            oPrpCCarShipSchema.setCalculateMode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getCalculateMode());
            oPrpCCarShipSchema.setFunType(iblPolicy.getBLPrpCcarshipTax().getArr(0).getFunType());
            oPrpCCarShipSchema.setPayLastYear(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPayLastYear());
            oPrpCCarShipSchema.setHisPolicyEndDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getHisPolicyEndDate());
            oPrpCCarShipSchema.setTaxDue(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxDue());
            oPrpCCarShipSchema.setTaxActual(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxActual());
            oPrpCCarShipSchema.setTaxRelief(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxRelief());
            oPrpCCarShipSchema.setPayThisYear(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPayThisYear());
            oPrpCCarShipSchema.setPayStartDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPayStartDate());
            oPrpCCarShipSchema.setPayEndDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPayEndDate());
            oPrpCCarShipSchema.setPreviousPay(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPreviousPay());
            oPrpCCarShipSchema.setLateFee(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLateFee());
            oPrpCCarShipSchema.setLateFeeStartDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLateFeeStartDate());
            oPrpCCarShipSchema.setLateFeeEndDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLateFeeEndDate());
            oPrpCCarShipSchema.setSumPayTax(iblPolicy.getBLPrpCcarshipTax().getArr(0).getSumPayTax());
            oPrpCCarShipSchema.setCommissionRate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getCommissionRate());
            oPrpCCarShipSchema.setCommissionTax(iblPolicy.getBLPrpCcarshipTax().getArr(0).getCommissionTax());
            oPrpCCarShipSchema.setLeviedDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLeviedDate());
            oPrpCCarShipSchema.setPayTaxTimes(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPayTaxTimes());
            oPrpCCarShipSchema.setFinalFlag(iblPolicy.getBLPrpCcarshipTax().getArr(0).getFinalFlag());
            oPrpCCarShipSchema.setClosingDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getClosingDate());
            oPrpCCarShipSchema.setExtendChar1(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendChar1());
            oPrpCCarShipSchema.setExtendChar2(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendChar2());
            oPrpCCarShipSchema.setExtendNum1(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendNum1());
            oPrpCCarShipSchema.setExtendNum2(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendNum2());
            oPrpCCarShipSchema.setExtendDate1(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendDate1());
            oPrpCCarShipSchema.setExtendDate2(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendDate2());
        }
        catch(IndexOutOfBoundsException iobe)
        {
            iobe.printStackTrace();
        }
        catch(NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        return oPrpCCarShipSchema;
    }


    public double getTSeatCount(BLProposal iblProposal) throws IndexOutOfBoundsException,NullPointerException,Exception
    {

        double dblSeatCount = 0;

        for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
        {
            if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1"))
            {
                dblSeatCount += Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getQuantity()));
            }
        }


        return dblSeatCount;
    }

    public double getCSeatCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException,NullPointerException,Exception
    {

        double dblSeatCount = 0;

        for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
        {
            if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")))
            {
                dblSeatCount += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getQuantity()));
            }
        }


        return dblSeatCount;
    }


    public double getTPremiumM(BLProposal iblProposal,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {

        double dblPremiumM = 0;

        try
        {
        for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
        {
            if(iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
            {
                if(strOption.equals("B")) dblPremiumM += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                if(strOption.equals("P")) dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
            }
        }


        return dblPremiumM;
        }
        catch(IndexOutOfBoundsException iobe)
        {
            iobe.printStackTrace();
        }
        catch(NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        return dblPremiumM;
    }

    public double getCPremiumM(BLPolicy iblPolicy,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {

        double dblPremiumM = 0;

        for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
        {
            if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4 && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")))
            {
                if(strOption.equals("B")) dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
                if(strOption.equals("P")) dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
            }
        }


        return dblPremiumM;
    }

}
