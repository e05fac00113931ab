package com.sylarix.prpall.blsvr.cb;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBValid;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable {


    private BLPrpCmain blPrpCmain = new BLPrpCmain();
    private BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
    private BLPrpCriskValuat blPrpCriskValuat = new BLPrpCriskValuat();

    private BLPrpCbatch blPrpCbatch = new BLPrpCbatch();

    private BLPrpCommission blPrpCommission = new BLPrpCommission();
    private BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
    private BLPrpCitemKindOrigin blPrpCitemKindOrigin = new BLPrpCitemKindOrigin();
    private BLPrpCfeeOrigin blPrpCfeeOrigin = new BLPrpCfeeOrigin();

    private BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();
    private BLPrpCcarDriver blPrpCcarDriver = new BLPrpCcarDriver();
    private BLPrpCcoins blPrpCcoins = new BLPrpCcoins();
    private BLPrpCengage blPrpCengage = new BLPrpCengage();
    private BLPrpCfee blPrpCfee = new BLPrpCfee();
    private BLPrpCguaranty blPrpCguaranty = new BLPrpCguaranty();
    private BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
    private BLPrpCinsuredArtif blPrpCinsuredArtif = new BLPrpCinsuredArtif();
    private BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature();
    private BLPrpCitemAgri blPrpCitemAgri = new BLPrpCitemAgri();
    private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
    private BLPrpCitemCarExt blPrpCitemCarExt = new BLPrpCitemCarExt();
    private BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
    private BLPrpCcarshipTaxPreDetail blPrpCcarshipTaxPreDetail = new BLPrpCcarshipTaxPreDetail();
    private BLPrpCtrafficRecord blPrpCtrafficRecord = new BLPrpCtrafficRecord();
    private BLPrpCitemCargo blPrpCitemCargo = new BLPrpCitemCargo();
    private BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();
    private BLPrpCitemPlane blPrpCitemPlane = new BLPrpCitemPlane();
    private BLPrpCitemHouse blPrpCitemHouse = new BLPrpCitemHouse();
    private BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
    private BLPrpCitemProp blPrpCitemProp = new BLPrpCitemProp();
    private BLPrpCitemShip blPrpCitemShip = new BLPrpCitemShip();
    private BLPrpClimit blPrpClimit = new BLPrpClimit();
    private BLPrpCdeductible blPrpCdeductible = new BLPrpCdeductible();
    private BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();
    private BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();
    private BLPrpCmainCoeff blPrpCmainCoeff = new BLPrpCmainCoeff();
    private BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();
    private BLPrpCmainCredit blPrpCmainCredit = new BLPrpCmainCredit();
    private BLPrpCmainInvest blPrpCmainInvest = new BLPrpCmainInvest();
    private BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
    private BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
    private BLPRPCCARINFO blPrpCcarInfo = new BLPRPCCARINFO();
    private BLPrpCmainProp blPrpCmainProp = new BLPrpCmainProp();
    private BLPrpCmainSub blPrpCmainSub = new BLPrpCmainSub();

    private BLPrpCname blPrpCname = new BLPrpCname();
    private BLPrpCplan blPrpCplan = new BLPrpCplan();
    private BLPrpCprofit blPrpCprofit = new BLPrpCprofit();
    private BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
    private BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();
    private BLPrpCshipDriver blPrpCshipDriver = new BLPrpCshipDriver();
    private BLPrpCreinsReceive blPrpCreinsReceive = new BLPrpCreinsReceive();
    private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();

    private BLPrpCration blPrpCration = new BLPrpCration();
    private BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();
    private BLPrpInquire blPrpInquire = new BLPrpInquire();
    
    
    public void save(DbPool dbpool) throws UserException, Exception {
        String strpolicyno = blPrpCmain.getArr(0).getPolicyNo();
        // remove the stored policy records before writing the current ones
        cancel(dbpool, strpolicyno, "Y");
        if (blPrpCommission.getSize() > 0) {
            blPrpCommission.save(dbpool);
        }
        if (blPrpCmainOrigin.getSize() > 0) {
            blPrpCmainOrigin.save(dbpool);
        }
        if (blPrpCfeeOrigin.getSize() > 0) {
            blPrpCfeeOrigin.save(dbpool);
        }
        if (blPrpCitemKindOrigin.getSize() > 0) {
            blPrpCitemKindOrigin.save(dbpool);
        }
        if (blPrpCmain.getSize() > 0) {
            blPrpCmain.save(dbpool);
        }
        if (blPrpCrenewal.getSize() > 0) {
            blPrpCrenewal.save(dbpool);
        }
        if (blPrpCinsured.getSize() > 0) {
            blPrpCinsured.save(dbpool);
        }
        if (blPrpCinsuredNature.getSize() > 0) {
            blPrpCinsuredNature.save(dbpool);
        }
        if (blPrpCinsuredArtif.getSize() > 0) {
            blPrpCinsuredArtif.save(dbpool);
        }
        if (blPrpCaddress.getSize() > 0) {
            blPrpCaddress.save(dbpool);
        }
        if (blPrpCriskValuat.getSize() > 0) {
            blPrpCriskValuat.save(dbpool);
        }
        if (blPrpCmainProp.getSize() > 0) {
            blPrpCmainProp.save(dbpool);
        }
        if (blPrpCmainCargo.getSize() > 0) {
            blPrpCmainCargo.save(dbpool);
        }
        if (blPrpCmainAgri.getSize() > 0) {
            blPrpCmainAgri.save(dbpool);
        }
        if (blPrpCmainConstruct.getSize() > 0) {
            blPrpCmainConstruct.save(dbpool);
        }
        if (blPrpCmainCredit.getSize() > 0) {
            blPrpCmainCredit.save(dbpool);
        }
        if (blPrpCmainInvest.getSize() > 0) {
            blPrpCmainInvest.save(dbpool);
        }
        if (blPrpCmainLiab.getSize() > 0) {
            blPrpCmainLiab.save(dbpool);
        }
        if (blPrpCmainLoan.getSize() > 0) {
            blPrpCmainLoan.save(dbpool);
        }
        if (blPrpCcarInfo.getSize() > 0) {
            blPrpCcarInfo.save(dbpool);
        }
        if (blPrpCmainCoeff.getSize() > 0) {
            blPrpCmainCoeff.save(dbpool);
        }
        if (blPrpCmainCasualty.getSize() > 0) {
            blPrpCmainCasualty.save(dbpool);
        }
        if (blPrpCriskProfit.getSize() > 0) {
            blPrpCriskProfit.save(dbpool);
        }
        if (blPrpCmainSub.getSize() > 0) {
            blPrpCmainSub.save(dbpool);
        }
        if (blPrpCitemAgri.getSize() > 0) {
            blPrpCitemAgri.save(dbpool);
        }
        if (blPrpCitemCargo.getSize() > 0) {
            blPrpCitemCargo.save(dbpool);
        }
        if (blPrpCitemDevice.getSize() > 0) {
            blPrpCitemDevice.save(dbpool);
        }
        if (blPrpCitemPlane.getSize() > 0) {
            blPrpCitemPlane.save(dbpool);
        }
        if (blPrpCitemHouse.getSize() > 0) {
            blPrpCitemHouse.save(dbpool);
        }
        if (blPrpCitemProp.getSize() > 0) {
            blPrpCitemProp.save(dbpool);
        }
        if (blPrpCitemShip.getSize() > 0) {
            blPrpCitemShip.save(dbpool);
        }
        if (blPrpCshipDriver.getSize() > 0) {
            blPrpCshipDriver.save(dbpool);
        }
        if (blPrpCitemCar.getSize() > 0) {
            blPrpCitemCar.save(dbpool);
        }
        if (blPrpCitemCarExt.getSize() > 0) {
            blPrpCitemCarExt.save(dbpool);
        }
        if (blPrpCcarshipTax.getSize() > 0) {
            blPrpCcarshipTax.save(dbpool);
        }
        if (blPrpCcarshipTaxPreDetail.getSize() > 0) {
            blPrpCcarshipTaxPreDetail.save(dbpool);
        }
        if (blPrpCtrafficRecord.getSize() > 0) {
            blPrpCtrafficRecord.save(dbpool);
        }
        if (blPrpCcarDriver.getSize() > 0) {
            blPrpCcarDriver.save(dbpool);
        }
        if (blPrpCcarDevice.getSize() > 0) {
            blPrpCcarDevice.save(dbpool);
        }
        if (blPrpCitemKind.getSize() > 0) {
            blPrpCitemKind.save(dbpool);
        }
        if (blPrpCplan.getSize() > 0) {
            blPrpCplan.save(dbpool);
        }
        if (blPrpCfee.getSize() > 0) {
            blPrpCfee.save(dbpool);
        }
        if (blPrpCengage.getSize() > 0) {
            blPrpCengage.save(dbpool);
        }
        if (blPrpCcoins.getSize() > 0) {
            blPrpCcoins.save(dbpool);
        }
        if (blPrpCcoinsDetail.getSize() > 0) {
            blPrpCcoinsDetail.save(dbpool);
        }
        if (blPrpCprofit.getSize() > 0) {
            blPrpCprofit.save(dbpool);
        }
        if (blPrpCprofitDetail.getSize() > 0) {
            blPrpCprofitDetail.save(dbpool);
        }
        if (blPrpCreinsReceive.getSize() > 0) {
            blPrpCreinsReceive.save(dbpool);
        }
        if (blPrpClimit.getSize() > 0) {
            blPrpClimit.save(dbpool);
        }
        if (blPrpCdeductible.getSize() > 0) {
            blPrpCdeductible.save(dbpool);
        }
        if (blPrpCname.getSize() > 0) {
            blPrpCname.save(dbpool);
        }
        if (blPrpExtraBValid.getSize() > 0) {
            blPrpExtraBValid.setPolicyNo(dbpool, strpolicyno);
        }
        if (blPrpCration.getSize() > 0) {
            blPrpCration.save();
        }
        if (blPrpCguaranty.getSize() > 0) {
            blPrpCguaranty.save();
        }
        if (blPrpInquire.getSize() > 0) {
            blPrpInquire.save(dbpool);
        }
        if (blPrpCexpense.getSize() > 0) {
            blPrpCexpense.save(dbpool);
        }
        if (blPrpCreinsCeded.getSize() > 0) {
            blPrpCreinsCeded.save(dbpool);
        }
        if (blPrpCAgent.getSize() > 0) {
            blPrpCAgent.save(dbpool);
        }
        if (blPrpCbatch.getSize() > 0) {
            blPrpCbatch.save(dbpool);
        }
        if (blPrpCmainCargoSub.getSize() > 0) {
            blPrpCmainCargoSub.save(dbpool);
        }
        if (blPrpallPolicy.getSize() > 0) {
            blPrpallPolicy.save(dbpool);
        }
        if (blPrpCHandler.getSize() > 0) {
            blPrpCHandler.save(dbpool);
        }
        if (blPRPCLIMITREQUEST.getSize() > 0) {
            blPRPCLIMITREQUEST.save(dbpool);
        }
        if (blPrpCdeclare.getSize() > 0) {
            blPrpCdeclare.save(dbpool);
        }
        if (blPrpCitemCredit.getSize() > 0) {
            blPrpCitemCredit.save(dbpool);
        }
        if (blPrpCsubsidy.getSize() > 0) {
            blPrpCsubsidy.save(dbpool);
        }
        if (blPrpCmainAcci.getSize() > 0) {
            blPrpCmainAcci.save(dbpool);
        }
        if (blPrpCitemAcciDetail.getSize() > 0) {
            blPrpCitemAcciDetail.save(dbpool);
        }
        if (blPrpCitemAcciList.getSize() > 0) {
            blPrpCitemAcciList.save(dbpool);
        }
        if (blPrpCitemAcciBenefit.getSize() > 0) {
            blPrpCitemAcciBenefit.save(dbpool);
        }
        if (blPrpCkindDeductible.getSize() > 0) {
            blPrpCkindDeductible.save(dbpool);
        }
        if (blPrpCkindLimit.getSize() > 0) {
            blPrpCkindLimit.save(dbpool);
        }
        if (blPrpcmainaccihospital.getSize() > 0) {
            blPrpcmainaccihospital.save(dbpool);
        }
        if (blPrpcmaintradecredit.getSize() > 0) {
            blPrpcmaintradecredit.save(dbpool);
        }
        if (blPrpcbuyer.getSize() > 0) {
            blPrpcbuyer.save(dbpool);
        }
    }

    public void getData(String iPolicyNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            this.getData(dbpool, iPolicyNo);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String iPolicyNo, String[] familyNos) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            this.getData(dbpool, iPolicyNo, familyNos);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {
        blPrpCmain.getData(dbpool, iPolicyNo);
        if (blPrpCmain.getSize() > 0) {
            blPrpCaddress.getData(dbpool, iPolicyNo);
            blPrpCbatch.getData(dbpool, iPolicyNo);
            blPrpCcoins.getData(dbpool, iPolicyNo);
            blPrpCcoinsDetail.getData(dbpool, iPolicyNo);
            blPrpCengage.getData(dbpool, iPolicyNo);
            blPrpCfee.getData(dbpool, iPolicyNo);
            blPrpCinsured.getData(dbpool, iPolicyNo);
            blPrpCinsuredArtif.getData(dbpool, iPolicyNo);
            blPrpCinsuredNature.getData(dbpool, iPolicyNo);
            blPrpCitemKind.getData(dbpool, iPolicyNo);
            blPrpClimit.getData(dbpool, iPolicyNo);
            blPrpCmainSub.getData(dbpool, iPolicyNo);
            blPrpCplan.getData(dbpool, iPolicyNo);
            blPrpCrenewal.getData(dbpool, iPolicyNo);

            blPrpCexchange.getData(dbpool, iPolicyNo);
            blPrpCprintExchange.getData(dbpool, iPolicyNo);
            blPrpCration.getData(dbpool, iPolicyNo);
            
            blPrpCriskProfit.getData(dbpool,iPolicyNo);
            
            blPrpCexpense.getData(dbpool, iPolicyNo);
            blPrpCAgent.getData(dbpool, iPolicyNo);
            
            blPrpcmaintradecredit.getData(dbpool,iPolicyNo);
            
     		blPrpcbuyer.getData(dbpool, iPolicyNo);
            String strClassCode = blPrpCmain.getArr(0).getClassCode();
            // class "05": vehicle policies load the car tables
            if (strClassCode.equals("05")) {
                blPrpCcarDevice.getData(dbpool, iPolicyNo);
                blPrpCcarDriver.getData(dbpool, iPolicyNo);
                blPrpCitemCar.getData(dbpool, iPolicyNo);
                blPrpCitemCarExt.getData(dbpool, iPolicyNo);
                blPrpCcarshipTax.getData(dbpool, iPolicyNo);
                blPrpCcarshipTaxPreDetail.getData(dbpool, iPolicyNo);
                blPrpCtrafficRecord.getData(dbpool, iPolicyNo);

                blPrpCprofit.getData(dbpool, iPolicyNo);
                blPrpCprofitDetail.getData(dbpool, iPolicyNo);

                blPrpCHandler.getData(dbpool, iPolicyNo);

                blPrpCsubsidy.getData(dbpool, iPolicyNo);

                String iWherePart = " proposalno = '" + escapeLiteral(blPrpCmain.getArr(0).getProposalNo()) + "'";
                blCIInsureDemand.query(dbpool, iWherePart);
                blCIInsureValid.query(iWherePart);
                blCIVehiclePrice.query(iWherePart);
            } else {
            	blPrpCmainCoeff.getData(dbpool, iPolicyNo);
                blPrpCmainAgri.getData(dbpool, iPolicyNo);
                blPrpCmainCargo.getData(dbpool, iPolicyNo);
                blPrpCmainConstruct.getData(dbpool, iPolicyNo);
                blPrpCmainCredit.getData(dbpool, iPolicyNo);
                blPrpCmainInvest.getData(dbpool, iPolicyNo);
                blPrpCmainLiab.getData(dbpool, iPolicyNo);
                blPrpCmainLoan.getData(dbpool, iPolicyNo);
                blPrpCcarInfo.getData(dbpool, iPolicyNo);
                blPrpCmainProp.getData(dbpool, iPolicyNo);
                blPrpCmainCasualty.getData(dbpool,iPolicyNo);
                blPrpCmainCargoSub.getData(dbpool,iPolicyNo);
                blPrpCitemAgri.getData(dbpool, iPolicyNo);
                blPrpCitemCargo.getData(dbpool, iPolicyNo);
                blPrpCitemDevice.getData(dbpool, iPolicyNo);
                blPrpCitemPlane.getData(dbpool, iPolicyNo);
                blPrpCitemHouse.getData(dbpool, iPolicyNo);
                blPrpCitemProp.getData(dbpool, iPolicyNo);
                blPrpCitemShip.getData(dbpool, iPolicyNo);
                blPrpCriskValuat.getData(dbpool, iPolicyNo);
                blPrpCguaranty.getData(dbpool, iPolicyNo);
                blPrpCshipDriver.getData(dbpool, iPolicyNo);
                blPrpCdeductible.getData(dbpool, iPolicyNo);
                blPrpCname.getData(dbpool, iPolicyNo);
                blPrpInquire.getData(dbpool, iPolicyNo);
                blPrpCreinsReceive.getData(dbpool, iPolicyNo);
                blPrpCreinsCeded.getData(dbpool, iPolicyNo);
                blPrpCitemCredit.getData(dbpool, iPolicyNo);
                blPrpCHandler.getData(dbpool, iPolicyNo);
                blPRPCLIMITREQUEST.getData(dbpool, iPolicyNo);
                blPrpCdeclare.getData(dbpool, iPolicyNo);
                blPrpCdeclareDetail.getData(dbpool, iPolicyNo);
                blPrpCsubsidy.getData(dbpool, iPolicyNo);
                if (strClassCode.equals("29")) {
                    blPrpCmainAcci.getData(dbpool, iPolicyNo);
                    blPrpCitemAcciDetail.getData(dbpool, iPolicyNo);
                    blPrpCitemAcciList.getData(dbpool, iPolicyNo);
                    blPrpCitemAcciBenefit.getData(dbpool, iPolicyNo);
                    blPrpCkindDeductible.getData(dbpool, iPolicyNo);
                    blPrpCkindLimit.getData(dbpool, iPolicyNo);
                    blPrpcmainaccihospital.getData(dbpool,iPolicyNo);
                }
            }
        }
    }

    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

}
