package com.sylarix.prpall.blsvr.cb;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBValid;
import com.sylarix.prpall.blsvr.misc.BLPRPCBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPCMAINTRADECREDIT;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable {
    private BLPrpCommission blPrpCommission = new BLPrpCommission();
    private BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
    private BLPrpCitemKindOrigin blPrpCitemKindOrigin = new BLPrpCitemKindOrigin();
    private BLPrpCfeeOrigin blPrpCfeeOrigin = new BLPrpCfeeOrigin();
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
    private BLPrpCitemHouse blPrpCitemHouse = new BLPrpCitemHouse();
    private BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
    private BLPrpCitemProp blPrpCitemProp = new BLPrpCitemProp();
    private BLPrpCitemShip blPrpCitemShip = new BLPrpCitemShip();
    private BLPrpClimit blPrpClimit = new BLPrpClimit();
    private BLPrpCdeductible blPrpCdeductible = new BLPrpCdeductible();
    private BLPrpCmain blPrpCmain = new BLPrpCmain();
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
    private BLPrpCexchange blPrpCexchange = new BLPrpCexchange();
    private BLPrpCprintExchange blPrpCprintExchange = new BLPrpCprintExchange();
    private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();
    private BLPrpCration blPrpCration = new BLPrpCration();
    private BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();
    private BLPrpInquire blPrpInquire = new BLPrpInquire();
    private BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
    private BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();
    private BLPrpCexpense blPrpCexpense = new BLPrpCexpense();

    public void setBLPrpCcarDriver(BLPrpCcarDriver iBLPrpCcarDriver)
    {
        blPrpCcarDriver = iBLPrpCcarDriver;
    }

    public void setBLPrpCcoins(BLPrpCcoins iBLPrpCcoins)
    {
        blPrpCcoins = iBLPrpCcoins;
    }

    public void setBLPrpCengage(BLPrpCengage iBLPrpCengage)
    {
        blPrpCengage = iBLPrpCengage;
    }

    public void setBLPrpCfee(BLPrpCfee iBLPrpCfee)
    {
        blPrpCfee = iBLPrpCfee;
    }

    public void setBLPrpCguaranty(BLPrpCguaranty iBLPrpCguaranty)
    {
        blPrpCguaranty = iBLPrpCguaranty;
    }

    public void setBLPrpCinsured(BLPrpCinsured iBLPrpCinsured)
    {
        blPrpCinsured = iBLPrpCinsured;
    }

    public void setBLPrpCinsuredArtif(BLPrpCinsuredArtif iBLPrpCinsuredArtif)
    {
        blPrpCinsuredArtif = iBLPrpCinsuredArtif;
    }

    public void setBLPrpCinsuredNature(BLPrpCinsuredNature iBLPrpCinsuredNature)
    {
        blPrpCinsuredNature = iBLPrpCinsuredNature;
    }

    public void setBLPrpCitemAgri(BLPrpCitemAgri iBLPrpCitemAgri)
    {
        blPrpCitemAgri = iBLPrpCitemAgri;
    }

    public void setBLPrpCitemCar(BLPrpCitemCar iBLPrpCitemCar)
    {
        blPrpCitemCar = iBLPrpCitemCar;
    }


    public void setBLPrpCitemCarExt(BLPrpCitemCarExt iBLPrpCitemCarExt)
    {
        blPrpCitemCarExt = iBLPrpCitemCarExt;
    }

    public void setBLPrpCcarshipTax(BLPrpCcarshipTax iBLPrpCcarshipTax) {
        this.blPrpCcarshipTax = iBLPrpCcarshipTax;
    }

    public void setBLPrpCcarshipTaxPreDetail(BLPrpCcarshipTaxPreDetail iBLPrpCcarshipTaxPreDetail) {
        this.blPrpCcarshipTaxPreDetail = iBLPrpCcarshipTaxPreDetail;
    }

    public void setBLPrpCtrafficRecord(BLPrpCtrafficRecord iBLPrpCtrafficRecord) {
        this.blPrpCtrafficRecord = iBLPrpCtrafficRecord;
    }

    public void setBLPrpCitemCargo(BLPrpCitemCargo iBLPrpCitemCargo)
    {
        blPrpCitemCargo = iBLPrpCitemCargo;
    }
    public void setBLPrpCitemDevice(BLPrpCitemDevice iBLPrpCitemDevice)
    {
        blPrpCitemDevice = iBLPrpCitemDevice;
    }

    public void setBLPrpCitemHouse(BLPrpCitemHouse iBLPrpCitemHouse)
    {
        blPrpCitemHouse = iBLPrpCitemHouse;
    }

    public void setBLPrpCitemKind(BLPrpCitemKind iBLPrpCitemKind)
    {
        blPrpCitemKind = iBLPrpCitemKind;
    }

    public void setBLPrpCitemProp(BLPrpCitemProp iBLPrpCitemProp)
    {
        blPrpCitemProp = iBLPrpCitemProp;
    }

    public void setBLPrpCitemShip(BLPrpCitemShip iBLPrpCitemShip)
    {
        blPrpCitemShip = iBLPrpCitemShip;
    }

    public void setBLPrpClimit(BLPrpClimit iBLPrpClimit)
    {
        blPrpClimit = iBLPrpClimit;
    }

    public void setBLPrpCdeductible(BLPrpCdeductible iBLPrpCdeductible)
    {
        blPrpCdeductible = iBLPrpCdeductible;
    }

    public void setBLPrpCmain(BLPrpCmain iBLPrpCmain)
    {
        blPrpCmain = iBLPrpCmain;
    }


    public void setBLPrpCmainAgri(BLPrpCmainAgri iBLPrpCmainAgri)
    {
        blPrpCmainAgri = iBLPrpCmainAgri;
    }

    public void setBLPrpCmainCargo(BLPrpCmainCargo iBLPrpCmainCargo)
    {
        blPrpCmainCargo = iBLPrpCmainCargo;
    }

    public void setBLPrpCmainCoeff(BLPrpCmainCoeff iBLPrpCmainCoeff)
    {
        blPrpCmainCoeff = iBLPrpCmainCoeff;
    }

    public void setBLPrpCmainConstruct(BLPrpCmainConstruct iBLPrpCmainConstruct)
    {
        blPrpCmainConstruct = iBLPrpCmainConstruct;
    }

    public void setBLPrpCmainCredit(BLPrpCmainCredit iBLPrpCmainCredit)
    {
        blPrpCmainCredit = iBLPrpCmainCredit;
    }

    public void setBLPrpCmainInvest(BLPrpCmainInvest iBLPrpCmainInvest)
    {
        blPrpCmainInvest = iBLPrpCmainInvest;
    }

    public void setBLPrpCmainLiab(BLPrpCmainLiab iBLPrpCmainLiab)
    {
        blPrpCmainLiab = iBLPrpCmainLiab;
    }

    public void setBLPrpCmainLoan(BLPrpCmainLoan iBLPrpCmainLoan)
    {
        blPrpCmainLoan = iBLPrpCmainLoan;
    }

    public void setBLPRPCCARINFO(BLPRPCCARINFO iBLPrpCcarinfo)
    {
        blPrpCcarInfo = iBLPrpCcarinfo;
    }

    public void setBLPrpCmainProp(BLPrpCmainProp iBLPrpCmainProp)
    {
        blPrpCmainProp = iBLPrpCmainProp;
    }

    public void setBLPrpCmainSub(BLPrpCmainSub iBLPrpCmainSub)
    {
        blPrpCmainSub = iBLPrpCmainSub;
    }

    public void setBLPrpCname(BLPrpCname iBLPrpCname)
    {
        blPrpCname = iBLPrpCname;
    }

    public void setBLPrpCplan(BLPrpCplan iBLPrpCplan)
    {
        blPrpCplan = iBLPrpCplan;
    }

    public void setBLPrpCprofit(BLPrpCprofit iBLPrpCprofit)
    {
        blPrpCprofit = iBLPrpCprofit;
    }

    public void setBLPrpCprofitDetail(BLPrpCprofitDetail iBLPrpCprofitDetail)
    {
        blPrpCprofitDetail = iBLPrpCprofitDetail;
    }

    public void setBLPrpCrenewal(BLPrpCrenewal iBLPrpCrenewal)
    {
        blPrpCrenewal = iBLPrpCrenewal;
    }

    public void setBLPrpCshipDriver(BLPrpCshipDriver iBLPrpCshipDriver)
    {
        blPrpCshipDriver = iBLPrpCshipDriver;
    }

    public void setBLPrpCreinsReceive(BLPrpCreinsReceive iBLPrpCreinsReceive)
    {
        blPrpCreinsReceive = iBLPrpCreinsReceive;
    }

    public void setBLPrpExtraBValid(BLPrpExtraBValid iBLPrpExtraBValid)
    {
        blPrpExtraBValid = iBLPrpExtraBValid;
    }

    public void setBLPrpCration(BLPrpCration iBLPrpCration)
    {
        blPrpCration = iBLPrpCration;
    }

    public void setBLPrpCommission(BLPrpCommission iblPrpCommission)
    {
        blPrpCommission = iblPrpCommission;
    }

    public void setBLPrpCmainOrigin(BLPrpCmainOrigin iblPrpCmainOrigin){
        blPrpCmainOrigin = iblPrpCmainOrigin;
    }

    public void setBLPrpCitemKindOrigin(BLPrpCitemKindOrigin iblPrpCitemKindOrigin){
        blPrpCitemKindOrigin = iblPrpCitemKindOrigin;
    }

    public void setBLPrpCfeeOrigin(BLPrpCfeeOrigin iblPrpCfeeOrigin){
        blPrpCfeeOrigin = iblPrpCfeeOrigin;
    }


    public void setBLPrpCexchange(BLPrpCexchange iBLPrpCexchange) {
        this.blPrpCexchange = iBLPrpCexchange;
    }

    public void setBLPrpCcoinsDetail(BLPrpCcoinsDetail iBLPrpCcoinsDetail) {
        this.blPrpCcoinsDetail = iBLPrpCcoinsDetail;
    }

    public void setBLPrpInquire(BLPrpInquire iBLPrpInquire) {
        this.blPrpInquire = iBLPrpInquire;
    }

    public void setBLPrpCmainCasualty(BLPrpCmainCasualty iBLPrpCmainCasualty) {
        this.blPrpCmainCasualty = iBLPrpCmainCasualty;
    }

    public void setBLPrpCriskProfit(BLPrpCriskProfit iBLPrpCriskProfit) {
        this.blPrpCriskProfit = iBLPrpCriskProfit;
    }

    public void setBLPrpCprintExchange(BLPrpCprintExchange iBLPrpCprintExchange) {
        this.blPrpCprintExchange = iBLPrpCprintExchange;
    }

    public void setBLPrpCexpense(BLPrpCexpense iBLPrpCexpense) {
        this.blPrpCexpense = iBLPrpCexpense;
    }

    public void setBLPrpCreinsCeded(BLPrpCreinsCeded iBLPrpCreinsCeded)
    {
        this.blPrpCreinsCeded = iBLPrpCreinsCeded;
    }

    public void setBLPrpCAgent(BLPrpCAgent iBLPrpCAgent)
    {
        this.blPrpCAgent = iBLPrpCAgent;
    }

    public void setBLPrpallPolicy(BLPrpallPolicy iBLPrpallPolicy)
    {
        this.blPrpallPolicy = iBLPrpallPolicy;
    }

    public void setBLPRPCMAINTRADECREDIT(BLPRPCMAINTRADECREDIT iBLPRPCMAINTRADECREDIT) {
        blPrpcmaintradecredit = iBLPRPCMAINTRADECREDIT;
    }

    public void setBLPRPCBUYER(BLPRPCBUYER iBLPRPCBUYER) {
        blPrpcbuyer = iBLPRPCBUYER;
    }


    public void saveForCredit(String iFlag) throws UserException, Exception {
        saveForCredit(iFlag, false);
    }

    public void saveForCredit(String iFlag, boolean iLocal) throws UserException, Exception {
        String strRequestNo = blPRPCLIMITREQUEST.getArr(0).getREQUESTNO();
        iFlag = iFlag.trim();
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            if (iFlag.equals("U")) {
                cancelForCredit(dbpool, strRequestNo);
            }

            saveForCredit(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            dbpool.rollbackTransaction();
            return;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void saveForCredit(DbPool dbpool) throws UserException, Exception
    {
        String strRequestNo = blPRPCLIMITREQUEST.getArr(0).getREQUESTNO();
        cancelForCredit(dbpool, strRequestNo);

        if (blPRPCLIMITREQUEST.getSize() > 0)
        {
            blPRPCLIMITREQUEST.saveForLimitRequest(dbpool);
        }
    }

    public void cancelForCredit(DbPool dbpool,String iRequestNo) throws UserException, Exception
    {
        blPRPCLIMITREQUEST.cancelForLimitRequest(dbpool,iRequestNo);
    }
    public void saveForCreditConfirm(String iFlag) throws UserException, Exception {
        saveForCreditConfirm(iFlag, false);
    }

    public void saveForCreditConfirm(String iFlag, boolean iLocal) throws UserException, Exception {
        blPRPCLIMITREQUEST.getArr(0).getREQUESTNO();
        iFlag = iFlag.trim();
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();

            saveForCreditConfirm(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            dbpool.rollbackTransaction();
            return;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void saveForCreditConfirm(DbPool dbpool) throws UserException, Exception
    {
        blPRPCLIMITREQUEST.getArr(0).getREQUESTNO();

        if (blPRPCLIMITREQUEST.getSize() > 0)
        {
            blPRPCLIMITREQUEST.saveForLimitRequestConfirm(dbpool);
        }
    }

    public void cancelForCreditConfirm(DbPool dbpool,String iRequestNo) throws UserException, Exception
    {
        blPRPCLIMITREQUEST.cancelForLimitRequest(dbpool,iRequestNo);
    }

    public void saveForDeclare(String iFlag) throws UserException, Exception {
        saveForDeclare(iFlag, false);
    }

    public void saveForDeclare(String iFlag, boolean iLocal) throws UserException, Exception {
        String strDeclareNo = blPrpCdeclare.getArr(0).getDECLARENO();
        iFlag = iFlag.trim();
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            if (iFlag.equals("U")) {
                cancelForDeclare(dbpool, strDeclareNo);
            }

            saveForDeclare(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void saveForDeclare(DbPool dbpool) throws UserException, Exception
    {
        String strDeclareNo = blPrpCdeclare.getArr(0).getDECLARENO();
        cancelForDeclare(dbpool, strDeclareNo);

        if (blPrpCdeclare.getSize() > 0)
        {
            blPrpCdeclare.save(dbpool);
        }
        if (blPrpCdeclareDetail.getSize() > 0)
        {
            blPrpCdeclareDetail.save(dbpool);
        }
    }

    public void cancelForDeclare(DbPool dbpool,String iDeclareNo) throws UserException, Exception
    {
        blPrpCdeclare.cancel(dbpool,iDeclareNo);
        blPrpCdeclareDetail.cancel(dbpool, iDeclareNo);
    }

    public void save(String iFlag) throws UserException, Exception
    {
        save(iFlag, false);
    }

    public void save(String iFlag, boolean iLocal) throws UserException, Exception
    {
        blPrpCmain.getArr(0).getPolicyNo();
        iFlag = iFlag.trim();
        DbPool dbpool = new DbPool();
        try
        {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            dbpool.rollbackTransaction();
            return;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void save(BLPolicy blPolicy, String iFlag) throws UserException, Exception {
        save(blPolicy, iFlag,false);
    }
    public void save(BLPolicy blPolicy, String iFlag, boolean iLocal) throws UserException, Exception {
        blPrpCmain.getArr(0).getPolicyNo();
        iFlag = iFlag.trim();
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            save(dbpool,blPolicy,iFlag,iLocal);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            dbpool.rollbackTransaction();
            return;
        }
        finally
        {
            dbpool.close();
        }
    }
    public void save(DbPool dbPool,BLPolicy blPolicy, String iFlag,boolean iLocal) throws UserException ,Exception{
        blPrpCmain.getArr(0).getPolicyNo();
        iFlag = iFlag.trim();
        save(dbPool);
        blPolicy.save(dbPool);
    }
}
