package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.misc.BLPRPRBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPRITEMACCIBENEFIT;
import com.sylarix.prpall.blsvr.misc.BLPRPRITEMACCIDETAIL;
import com.sylarix.prpall.blsvr.misc.BLPRPRITEMACCILIST;
import com.sylarix.prpall.blsvr.misc.BLPRPRMAINACCI;
import com.sylarix.prpall.blsvr.misc.BLPRPRMAINACCIHOSPITAL;
import com.sylarix.prpall.blsvr.misc.BLPRPRMAINTRADECREDIT;
import com.sylarix.prpall.blsvr.misc.BLPrpRaddress;
import com.sylarix.prpall.blsvr.misc.BLPrpRagent;
import com.sylarix.prpall.blsvr.misc.BLPrpRbatch;
import com.sylarix.prpall.blsvr.misc.BLPrpRcarDevice;
import com.sylarix.prpall.blsvr.misc.BLPrpRcarDriver;
import com.sylarix.prpall.blsvr.misc.BLPrpRcarShipTax;
import com.sylarix.prpall.blsvr.misc.BLPrpRcarShipTaxPreDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpRcoins;
import com.sylarix.prpall.blsvr.misc.BLPrpRcoinsDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpRdeductible;
import com.sylarix.prpall.blsvr.misc.BLPrpRengage;
import com.sylarix.prpall.blsvr.misc.BLPrpRexpense;
import com.sylarix.prpall.blsvr.misc.BLPrpRfee;
import com.sylarix.prpall.blsvr.misc.BLPrpRguaranty;
import com.sylarix.prpall.blsvr.misc.BLPrpRhandler;
import com.sylarix.prpall.blsvr.misc.BLPrpRinsured;
import com.sylarix.prpall.blsvr.misc.BLPrpRinsuredArtif;
import com.sylarix.prpall.blsvr.misc.BLPrpRinsuredNature;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemAgri;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemCargo;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemCredit;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemDevice;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemHouse;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemKind;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemPlane;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemProp;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemShip;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemcar;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemcarExt;
import com.sylarix.prpall.blsvr.misc.BLPrpRlimit;
import com.sylarix.prpall.blsvr.misc.BLPrpRmain;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainAgri;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainCargo;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainCargoSub;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainCasualty;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainCoeff;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainConstruct;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainCredit;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainInvest;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainLiab;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainLoan;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainProp;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainSub;
import com.sylarix.prpall.blsvr.misc.BLPrpRname;
import com.sylarix.prpall.blsvr.misc.BLPrpRplan;
import com.sylarix.prpall.blsvr.misc.BLPrpRprofit;
import com.sylarix.prpall.blsvr.misc.BLPrpRprofitDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpRration;
import com.sylarix.prpall.blsvr.misc.BLPrpRreinsCeded;
import com.sylarix.prpall.blsvr.misc.BLPrpRreinsReceive;
import com.sylarix.prpall.blsvr.misc.BLPrpRrenewal;
import com.sylarix.prpall.blsvr.misc.BLPrpRriskProfit;
import com.sylarix.prpall.blsvr.misc.BLPrpRriskValuat;
import com.sylarix.prpall.blsvr.misc.BLPrpRshipDriver;
import com.sylarix.prpall.blsvr.misc.BLPrpRsubsidy;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpRmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;

public class BLRenewal
{

    public void cancel(DbPool dbpool,String renewalNo,String strOption) throws Exception
    {
        BLPrpRaddress blPrpRaddress=new BLPrpRaddress(); 
        blPrpRaddress.cancel(dbpool,renewalNo);  

        BLPrpRriskValuat blPrpRriskValuat=new BLPrpRriskValuat(); 
        blPrpRriskValuat.cancel(dbpool,renewalNo);    

        BLPrpRbatch blPrpRbatch=new BLPrpRbatch();
        blPrpRbatch.cancel(dbpool,renewalNo); 

        BLPrpRcarDriver blprpRcarDriver=new BLPrpRcarDriver();
        blprpRcarDriver.cancel(dbpool,renewalNo);

        BLPrpRcoinsDetail blPrpRcoinsDetial=new BLPrpRcoinsDetail();
        blPrpRcoinsDetial.cancel(dbpool,renewalNo);

        BLPrpRcoins blprpRcoins=new BLPrpRcoins();
        blprpRcoins.cancel(dbpool,renewalNo);

        BLPrpRengage blPrpRengage=new BLPrpRengage();
        blPrpRengage.cancel(dbpool,renewalNo);

        BLPrpRfee blprpRfee=new BLPrpRfee();
        blprpRfee.cancel(dbpool,renewalNo);

        BLPrpRinsured blprpRinsured=new BLPrpRinsured();        
        blprpRinsured.cancel(dbpool,renewalNo);

        BLPrpRinsuredNature blPrpRinsuredNature=new BLPrpRinsuredNature();        
        blPrpRinsuredNature.cancel(dbpool,renewalNo);
        
        BLPrpRinsuredArtif blprpRinsuredArtif=new BLPrpRinsuredArtif();
        blprpRinsuredArtif.cancel(dbpool,renewalNo);

        BLPrpRitemAgri blPrpRitemagri=new BLPrpRitemAgri();
        blPrpRitemagri.cancel(dbpool,renewalNo);

        BLPrpRitemcar blPrpRitemCar=new BLPrpRitemcar();
        blPrpRitemCar.cancel(dbpool,renewalNo);

        BLPrpRcarShipTaxPreDetail blPrpRcarShipTaxPreDetail=new BLPrpRcarShipTaxPreDetail();
        blPrpRcarShipTaxPreDetail.cancel(dbpool,renewalNo);

        BLPrpRcarShipTax blprpRcarshiptax=new BLPrpRcarShipTax();
        blprpRcarshiptax.cancel(dbpool,renewalNo);

        BLPrpRitemcarExt blPrpRitemcarExt=new BLPrpRitemcarExt();
        blPrpRitemcarExt.cancel(dbpool,renewalNo);

        BLPrpRitemCargo  blPrpRitemCargo=new BLPrpRitemCargo();
        blPrpRitemCargo.cancel(dbpool,renewalNo);

        BLPrpRitemDevice BLPrpRitemDevice=new BLPrpRitemDevice();
        BLPrpRitemDevice.cancel(dbpool,renewalNo);
        
        BLPrpRitemPlane blPrpRitemPlane=new BLPrpRitemPlane();
        blPrpRitemPlane.cancel(dbpool,renewalNo);

        BLPrpRitemHouse blPrpRitemHouse=new BLPrpRitemHouse();
        blPrpRitemHouse.cancel(dbpool,renewalNo);

        BLPrpRitemProp blPrpRitemProp=new BLPrpRitemProp();
        blPrpRitemProp.cancel(dbpool,renewalNo);

        BLPrpRitemShip blPrpRitemShip=new BLPrpRitemShip();
        blPrpRitemShip.cancel(dbpool,renewalNo);
    
        BLPRPRBUYER blPrpRbuyer=new BLPRPRBUYER();
        blPrpRbuyer.cancel(dbpool,renewalNo);
        

        BLPrpRitemKind blPrpRitemKind=new BLPrpRitemKind();
        blPrpRitemKind.cancel(dbpool,renewalNo);

        BLPrpRlimit blPrpRlimit=new BLPrpRlimit();
        blPrpRlimit.cancel(dbpool,renewalNo);

        BLPrpRdeductible blPrpRdeductible=new BLPrpRdeductible();
        blPrpRdeductible.cancel(dbpool,renewalNo);


        BLPrpRmain blPrpRmain=new BLPrpRmain();

        BLPrpRmainAgri blPrpRmainAgri=new BLPrpRmainAgri();
        blPrpRmainAgri.cancel(dbpool,renewalNo);

        BLPrpRmainCargo BLPrpRmainCargo=new BLPrpRmainCargo();
        BLPrpRmainCargo.cancel(dbpool,renewalNo);

        BLPrpRmainConstruct blPrpRmainConstruct=new BLPrpRmainConstruct();
        blPrpRmainConstruct.cancel(dbpool,renewalNo);

        BLPrpRmainCredit blPrpRmainCredit=new BLPrpRmainCredit();
        blPrpRmainCredit.cancel(dbpool,renewalNo);
        
        BLPrpRmainInvest blPrpRmainInvest=new BLPrpRmainInvest();
        blPrpRmainInvest.cancel(dbpool,renewalNo);

        BLPrpRmainLiab blPrpRmainLiab=new BLPrpRmainLiab();
        blPrpRmainLiab.cancel(dbpool,renewalNo);

        BLPrpRmainLoan blPrpRmainLoan=new BLPrpRmainLoan();
        blPrpRmainLoan.cancel(dbpool,renewalNo);

        BLPrpRmainProp blPrpRmainProp=new BLPrpRmainProp();
        blPrpRmainProp.cancel(dbpool,renewalNo);

        BLPrpRname blPrpRname=new BLPrpRname();
        blPrpRname.cancel(dbpool,renewalNo);

        BLPrpRplan blPrpRplan=new BLPrpRplan();
        blPrpRplan.cancel(dbpool,renewalNo);

        BLPrpRshipDriver blPrpRshipDriver=new BLPrpRshipDriver();
        blPrpRshipDriver.cancel(dbpool,renewalNo);

        BLPrpRmainCoeff blPrpRmainCoeff=new BLPrpRmainCoeff();
        blPrpRmainCoeff.cancel(dbpool,renewalNo);

        BLPrpRprofitDetail blPrpRprofitDetail=new BLPrpRprofitDetail();
        blPrpRprofitDetail.cancel(dbpool,renewalNo);


        BLPrpRprofit blPrpRprofit=new BLPrpRprofit();
        blPrpRprofit.cancel(dbpool,renewalNo);


        BLPrpRration blPrpRration=new BLPrpRration();
        blPrpRration.cancel(dbpool,renewalNo);


        BLPrpRrenewal blPrpRrenewal=new BLPrpRrenewal();
        blPrpRrenewal.cancel(dbpool,renewalNo);


        BLPrpRmainSub blPrpRmainSub=new BLPrpRmainSub();
        blPrpRmainSub.cancel(dbpool,renewalNo);


        BLPrpRcarDevice blPrpRcarDevice=new BLPrpRcarDevice();
        blPrpRcarDevice.cancel(dbpool,renewalNo);


        BLPrpRguaranty blPrpRguaranty=new BLPrpRguaranty();
        blPrpRguaranty.cancel(dbpool,renewalNo);


        BLPrpRreinsReceive blPrpRreinsReceive=new BLPrpRreinsReceive();
        blPrpRreinsReceive.cancel(dbpool,renewalNo);

        BLPrpRriskProfit blPrpRriskProfit=new BLPrpRriskProfit();
        blPrpRriskProfit.cancel(dbpool,renewalNo);

        BLPrpRmainCasualty blPrpRmainCasualty=new BLPrpRmainCasualty();
        blPrpRmainCasualty.cancel(dbpool,renewalNo);
        
        BLPrpRexpense blPrpRexpense=new BLPrpRexpense();
        blPrpRexpense.cancel(dbpool,renewalNo);
        
        BLPrpRreinsCeded blPrpRreinsCeded=new BLPrpRreinsCeded();
        blPrpRreinsCeded.cancel(dbpool,renewalNo);
        
        BLPrpRmainCargoSub blPrpRmainCargoSub=new BLPrpRmainCargoSub();
        blPrpRmainCargoSub.cancel(dbpool,renewalNo);
        
        BLPrpRitemCredit blPrpRitemCredit=new BLPrpRitemCredit();
        blPrpRitemCredit.cancel(dbpool,renewalNo);
        
        BLPrpRsubsidy blPrpRsubsidy=new BLPrpRsubsidy();
        blPrpRsubsidy.cancel(dbpool,renewalNo);
        
        BLPrpRhandler blPrpRhandler=new BLPrpRhandler();
        blPrpRhandler.cancel(dbpool,renewalNo);
        
        BLPrpRagent blPrpRagent=new BLPrpRagent();
        blPrpRagent.cancel(dbpool,renewalNo);
        
        BLPRPRMAINTRADECREDIT blPrpRmainTradeCredit=new BLPRPRMAINTRADECREDIT();
        blPrpRmainTradeCredit.cancel(dbpool,renewalNo);
        
        BLPRPRMAINACCIHOSPITAL blPrpRmainAcciHospital=new BLPRPRMAINACCIHOSPITAL();
        blPrpRmainAcciHospital.cancel(dbpool,renewalNo);
        
        BLPRPRITEMACCIDETAIL blPrpRitemAcciDetail=new BLPRPRITEMACCIDETAIL();
        blPrpRitemAcciDetail.cancel(dbpool,renewalNo);
        
        BLPRPRITEMACCILIST blPrpRitemAcciList=new BLPRPRITEMACCILIST();
        blPrpRitemAcciList.cancel(dbpool,renewalNo);
        
        BLPRPRITEMACCIBENEFIT blPrpRitemAcciBenefit=new BLPRPRITEMACCIBENEFIT();
        blPrpRitemAcciBenefit.cancel(dbpool,renewalNo);
        
        BLPRPRMAINACCI blPrpRmainAcci=new BLPRPRMAINACCI();
        blPrpRmainAcci.cancel(dbpool,renewalNo);
        
                
        //删除续保PRPRMAIN表记录：strOption为"Y"时删除PrpRmain表中的记录，否则保留。
        if (strOption.equals("Y"))
            blPrpRmain.cancel(dbpool,renewalNo);
        
    }
    
    
    public void cancelBatch(String[] renewalNos) throws UserException, Exception{

        DbPool dbpool = new DbPool();
        try{
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                
            if(renewalNos != null && renewalNos.length > 0){
                BLPrpCmain  blPrpCmain = new BLPrpCmain();
                BLPrpRmain  blPrpRmain = new BLPrpRmain();
                PrpCmainSchema iPrpCmainSchema = null;
                PrpRmainSchema iPrpRmainSchema = null;
                
                String strPolicyNo = "";
                String strOthFlag = "";
                String strOthFlagTemp1 = "";
                String strOthFlagTemp2 = "";
                
                String strROthFlag = "";
                String strROthFlagTemp1 = "";
                String strROthFlagTemp2 = "";
                
                
                for(String renewalNo:renewalNos){
                    //条件值中的单引号转义后再拼入查询条件
                    blPrpRmain.query(dbpool,"renewalNo='"+(renewalNo == null ? null : renewalNo.replace("'","''"))+"'");
                    
                    strPolicyNo = blPrpRmain.getArr(0).getPolicyNo();
                    
                    blPrpCmain.query(dbpool,"policyNo='"+(strPolicyNo == null ? null : strPolicyNo.replace("'","''"))+"'");
                    iPrpCmainSchema = blPrpCmain.getArr(0);
                    
                    strOthFlag = iPrpCmainSchema.getOthFlag();
                    if(strOthFlag != null && strOthFlag.length() > 2){
                        strOthFlagTemp1 = strOthFlag.substring(0,1);
                        strOthFlagTemp2 = strOthFlag.substring(2,strOthFlag.length());
                        strOthFlag = strOthFlagTemp1 + "0" + strOthFlagTemp2;
                    }else{
                        strOthFlag = strOthFlag + "0";
                    }
                    iPrpCmainSchema.setOthFlag(strOthFlag);
                    
                    blPrpCmain.setArr(iPrpCmainSchema);
                    
                    iPrpRmainSchema = blPrpRmain.getArr(0);
                    strROthFlag = iPrpRmainSchema.getOthFlag();
                    if(strROthFlag != null && strROthFlag.length() > 4){
                        strROthFlagTemp1 = strROthFlag.substring(0,3);
                        strROthFlagTemp2 = strROthFlag.substring(4,strROthFlag.length());
                        strROthFlag = strROthFlagTemp1 + "2" + strROthFlagTemp2;
                    }
                    iPrpRmainSchema.setOthFlag(strROthFlag);
                    
                    blPrpRmain.setArr(iPrpRmainSchema);
                }
                blPrpCmain.update(dbpool);
                blPrpRmain.update(dbpool);
            }
            dbpool.beginTransaction();
        }catch(SQLException e){
            dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        }catch(ClassNotFoundException e){
            dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        }catch(UserException e){
            dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        }catch(Exception e){
            dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }

    } 
    
    
    private BLPrpRitemDevice BLPrpRitemDevice=new BLPrpRitemDevice();
	private BLPrpRmain blPrpRmain=new BLPrpRmain();
	private BLPrpRmainCargo BLPrpRmainCargo=new BLPrpRmainCargo();
	
	BLPRPRMAINACCI blPrpRmainAcci=new BLPRPRMAINACCI();
	BLPRPRITEMACCIDETAIL blPrpRitemAcciDetail=new BLPRPRITEMACCIDETAIL();
	BLPRPRITEMACCILIST blPrpRitemAcciList=new BLPRPRITEMACCILIST();
	BLPRPRITEMACCIBENEFIT blPrpRitemAcciBenefit=new BLPRPRITEMACCIBENEFIT();
	BLPRPRMAINACCIHOSPITAL blPrpRmainAcciHospital=new BLPRPRMAINACCIHOSPITAL();
	public BLPRPRMAINACCI getBlPrpRmainAcci() {
		return blPrpRmainAcci;
	}
	public void setBlPrpRmainAcci(BLPRPRMAINACCI blPrpRmainAcci) {
		this.blPrpRmainAcci = blPrpRmainAcci;
	}
	public BLPRPRITEMACCIDETAIL getBlPrpRitemAcciDetail() {
		return blPrpRitemAcciDetail;
	}
	public void setBlPrpRitemAcciDetail(BLPRPRITEMACCIDETAIL blPrpRitemAcciDetail) {
		this.blPrpRitemAcciDetail = blPrpRitemAcciDetail;
	}
	public BLPRPRITEMACCILIST getBlPrpRitemAcciList() {
		return blPrpRitemAcciList;
	}
	public void setBlPrpRitemAcciList(BLPRPRITEMACCILIST blPrpRitemAcciList) {
		this.blPrpRitemAcciList = blPrpRitemAcciList;
	}
	public BLPRPRITEMACCIBENEFIT getBlPrpRitemAcciBenefit() {
		return blPrpRitemAcciBenefit;
	}
	public void setBlPrpRitemAcciBenefit(BLPRPRITEMACCIBENEFIT blPrpRitemAcciBenefit) {
		this.blPrpRitemAcciBenefit = blPrpRitemAcciBenefit;
	}
	public BLPRPRMAINACCIHOSPITAL getBlPrpRmainAcciHospital() {
		return blPrpRmainAcciHospital;
	}
	public void setBlPrpRmainAcciHospital(
			BLPRPRMAINACCIHOSPITAL blPrpRmainAcciHospital) {
		this.blPrpRmainAcciHospital = blPrpRmainAcciHospital;
	}



}
