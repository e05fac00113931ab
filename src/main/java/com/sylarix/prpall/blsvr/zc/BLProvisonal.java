/*
 * Holds one table-level holder for each part of a provisional insurance application, keyed by its
 * provisonal number, and moves the whole set to and from the database as a unit. Each save variant
 * checks an I, U or R flag. On U it first deletes every stored row through cancel, then writes
 * each holder in a fixed order inside one transaction, owned either by the method or by a DbPool
 * the caller passes in. getData fills the holders back by number, optionally narrowed to chosen
 * family and insured serial numbers. ProvisonalCal, checkPeriod and check read the main record at
 * index 0 and the first car record, so those must be loaded first.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.blsvr.BLCIVehiclePrice;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBValid;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.blsvr.misc.BLTMotorcade;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.zc.DBPrpZmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpZitemKindSchema;
import com.sylarix.prpall.schema.PrpZmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * All state lives in the holder fields below. Every save, load and delete works on whatever those
 * fields reference at call time, so swapping one through a setter changes what the next call reads
 * or writes.
 */
public class BLProvisonal
{
  /**
   * Each field starts as a new, empty holder, so the save, getData and cancel paths can call it
   * straight away. A setter given null would make the next call that touches that field throw
   * NullPointerException.
   */
  private BLPrpZaddress              blPrpZaddress             = new BLPrpZaddress();              // 投保风险地址清单
  /**
   * Saved, loaded and cancelled together with the insured and address holders, in the same
   * transaction as the rest.
   */
  private BLPrpZriskValuat             blPrpZriskValuat             = new BLPrpZriskValuat();
  private BLPrpInquire              blPrpInquire              = new BLPrpInquire();              // 核保信息表
  private BLPrpZmainCasualty        blPrpZmainCasualty        = new BLPrpZmainCasualty();
  private BLPrpZbatch               blPrpZbatch               = new BLPrpZbatch();
  private BLPrpZcarDevice           blPrpZcarDevice           = new BLPrpZcarDevice();
  private BLPrpZcarDriver           blPrpZcarDriver           = new BLPrpZcarDriver();           // 投保车辆驾驶人员表
  private BLPrpZcoins               blPrpZcoins               = new BLPrpZcoins();
  private BLPrpZengage              blPrpZengage              = new BLPrpZengage();
  private BLPrpZfee                 blPrpZfee                 = new BLPrpZfee();                 // 保险费率表
  private BLPrpZguaranty            blPrpZguaranty            = new BLPrpZguaranty();
  private BLPrpZinsured             blPrpZinsured             = new BLPrpZinsured();             // 被保险人基本信息表
  private BLPrpZitemAgri            blPrpZitemAgri            = new BLPrpZitemAgri();            // 保险标的种植业_养殖业表
  private BLPrpZitemCar             blPrpZitemCar             = new BLPrpZitemCar();             // 投保车辆信息表
  private BLPrpZitemCarExt          blPrpZitemCarExt          = new BLPrpZitemCarExt();          // 投保车辆补充信息表
  private BLPrpZcarshipTax          blPrpZcarshipTax          = new BLPrpZcarshipTax();          // 车船税信息表
  private BLPrpZtrafficRecord       blPrpZtrafficRecord       = new BLPrpZtrafficRecord();       // 交通违规记录表
  private BLPrpZitemCargo           blPrpZitemCargo           = new BLPrpZitemCargo();           // 保险标的货物_货运表
  private BLPrpZitemDevice          blPrpZitemDevice          = new BLPrpZitemDevice();          // 保险标的设备_建筑,安装表
  private BLPrpZitemPlane           blPrpZitemPlane           = new BLPrpZitemPlane();           // 保险标的航空表
  private BLPrpZitemHouse           blPrpZitemHouse           = new BLPrpZitemHouse();           // 保险标的房屋表
  private BLPrpZitemProp            blPrpZitemProp            = new BLPrpZitemProp();            // 保险标的财产表
  private BLPrpZitemShip            blPrpZitemShip            = new BLPrpZitemShip();            // 保险标的船舶表
  private BLPrpZitemKind            blPrpZitemKind            = new BLPrpZitemKind();            // 险别表
  private BLPrpZlimit               blPrpZlimit               = new BLPrpZlimit();
  private BLPrpZdeductible          blPrpZdeductible          = new BLPrpZdeductible();          // 免赔信息表
  private BLPrpZmain                blPrpZmain                = new BLPrpZmain();                // 投保主表
  private BLPrpZmainAgri            blPrpZmainAgri            = new BLPrpZmainAgri();            // 种养殖业投保信息表
  private BLPrpZmainCargo           blPrpZmainCargo           = new BLPrpZmainCargo();           // 国内货运险投保信息表
  private BLPrpZmainConstruct       blPrpZmainConstruct       = new BLPrpZmainConstruct();
  private BLPrpZmainCredit          blPrpZmainCredit          = new BLPrpZmainCredit();          // 货币信用险基本
  private BLPrpZmainInvest          blPrpZmainInvest          = new BLPrpZmainInvest();          // 融资及后道服务信用风险基本信息表
  private BLPrpZmainLiab            blPrpZmainLiab            = new BLPrpZmainLiab();
  private BLPrpZmainLoan            blPrpZmainLoan            = new BLPrpZmainLoan();            // 贷款保证保险基本信息表
  private BLPrpZmainProp            blPrpZmainProp            = new BLPrpZmainProp();
  private BLPrpZmainCoeff           blPrpZmainCoeff           = new BLPrpZmainCoeff();           // 保险费调整因子表
  private BLPrpZmainSub             blPrpZmainSub             = new BLPrpZmainSub();
  private BLPrpZprofit              blPrpZprofit              = new BLPrpZprofit();              // 客户收益汇总表
  private BLPrpZprofitDetail        blPrpZprofitDetail        = new BLPrpZprofitDetail();        // 客户收益明细表
  private BLPrpZname                blPrpZname                = new BLPrpZname();
  private BLPrpZplan                blPrpZplan                = new BLPrpZplan();
  private BLPrpZrenewal             blPrpZrenewal             = new BLPrpZrenewal();             // 投保信息续保关联表
  private BLPrpZshipDriver          blPrpZshipDriver          = new BLPrpZshipDriver();          // 船舶驾驶人员表
  private BLPrpZinsuredArtif        blPrpZinsuredArtif        = new BLPrpZinsuredArtif();        // 被保险人法定代表人信息表
  private BLPrpZinsuredNature       blPrpZinsuredNature       = new BLPrpZinsuredNature();       // 被保人性质详细信息
  /**
   * These five danger and reinsurance-trial holders, together with blPrpZreinsShare further down,
   * are only cleared by cancel. Neither save variant writes them and neither getData overload
   * loads them, so an update with flag U deletes their stored rows.
   */
  private BLPrpZdangerItem          blPrpZdangerItem          = new BLPrpZdangerItem();          // 保险标的清单累计值
  private BLPrpZdangerPlan          blPrpZdangerPlan          = new BLPrpZdangerPlan();          // 方案累计值
  private BLPrpZdangerTot           blPrpZdangerTot           = new BLPrpZdangerTot();           // 累计危险单位风险责任总表累计值
  private BLPrpZdangerUnit          blPrpZdangerUnit          = new BLPrpZdangerUnit();          // 累计危险单位风险明细累计值
  private BLPrpZreinsTrial          blPrpZreinsTrial          = new BLPrpZreinsTrial();          // 累计危险单位分保试算表
  private BLPrpZreinsReceive        blPrpZreinsReceive        = new BLPrpZreinsReceive();        // 接受分入信息表
  private BLPrpZexchange            blPrpZexchange            = new BLPrpZexchange();            // 交换信息表
  private BLPrpZprintExchange       blPrpZprintExchange       = new BLPrpZprintExchange();       // 交换信息打印表
  /**
   * Loaded by both getData overloads through getDataByPropoalNo. It is not part of any save or
   * cancel here.
   */
  private BLPrpExtraBValid          blPrpExtraBValid          = new BLPrpExtraBValid();          // 附加条款标准表
  /**
   * Reached only through its getter and setter. No save, load or delete in this class touches it.
   */
  private BLTMotorcade              blTMotorcade              = new BLTMotorcade();              // 车队业务表
  private BLPrpZcoinsDetail         blPrpZcoinsDetail         = new BLPrpZcoinsDetail();         // 共保分保再保从表
  private BLPrpZriskProfit           blPrpZriskProfit  = new BLPrpZriskProfit();
  /**
   * Has no getter or setter; cancel is the only place that uses it.
   */
  private BLPrpZreinsShare          blPrpZreinsShare          = new BLPrpZreinsShare();          // 自动分保信息表
  private BLPrpZexpense          	blPrpZexpense          	  = new BLPrpZexpense();
  private BLPrpZreinsCeded          blPrpZreinsCeded    	  = new BLPrpZreinsCeded();
  /**
   * The seven compulsory-insurance holders that follow are carried only through their getters and
   * setters. No save, getData or cancel path in this class touches them; a second BLProvisonal
   * passed to the two-object save carries the compulsory side instead.
   */
  private BLCICaseDemand            blCICaseDemand            = new BLCICaseDemand();//强制险赔案诉讼表
  private BLCIEndorValid            blCIEndorValid            = new BLCIEndorValid();//投保批改主表
  private BLCIInsureDemandLoss      blCIInsureDemandLoss      = new BLCIInsureDemandLoss();//索赔定损表
  private BLCIInsureDemandPay       blCIInsureDemandPay       = new BLCIInsureDemandPay();//赔款计算书表
  private BLCIInsureDemand          blCIInsureDemand          = new BLCIInsureDemand();//索赔申请表
  private BLCIVehiclePrice          blCIVehiclePrice          = new BLCIVehiclePrice();//交强险车型信息报表  
  private BLCIInsureValid           blCIInsureValid           = new BLCIInsureValid();//投保信息主表
  /**
   * Saved only when it holds rows, and loaded and cancelled with the other holders.
   */
  private BLPrpZmainCargoSub          blPrpZmainCargoSub          = new BLPrpZmainCargoSub();//分项目货物运输保险投保
  // get 方法
   public BLPrpZdangerItem getBLPrpZdangerItem()
   {
     // Each getter hands out the field itself rather than a new holder, so changes made through
     // the returned object are what the next save writes.
     return blPrpZdangerItem;
   }
   public BLPrpZdangerPlan getBLPrpZdangerPlan()
   {
     return blPrpZdangerPlan;
   }
   public BLPrpZdangerTot getBLPrpZdangerTot()
   {
     return blPrpZdangerTot;
   }
   public BLPrpZdangerUnit getBLPrpZdangerUnit()
   {
     return blPrpZdangerUnit;
   }
   public BLPrpZreinsTrial getBLPrpZreinsTrial()
   {
     return blPrpZreinsTrial;
   }
   public BLPrpZaddress getBLPrpZaddress()
   {
     return blPrpZaddress;
   }
   public BLPrpZmainCasualty getBLPrpZmainCasualty()
   {
     return blPrpZmainCasualty;
   }
   public BLPrpInquire getBLPrpInquire()
   {
     return blPrpInquire;
   }
   public BLPrpZbatch getBLPrpZbatch()
   {
     return blPrpZbatch;
   }
   public BLPrpZcarDevice getBLPrpZcarDevice()
   {
     return blPrpZcarDevice;
   }
   public BLPrpZcarDriver getBLPrpZcarDriver()
   {
     return blPrpZcarDriver;
   }
   public BLPrpZcoins getBLPrpZcoins()
   {
     return blPrpZcoins;
   }
   public BLPrpZengage getBLPrpZengage()
   {
     return blPrpZengage;
   }
   public BLPrpZfee getBLPrpZfee()
   {
     return blPrpZfee;
   }
   public BLPrpZguaranty getBLPrpZguaranty()
   {
     return blPrpZguaranty;
   }
   public BLPrpZinsured getBLPrpZinsured()
   {
     return blPrpZinsured;
   }
   public BLPrpZitemAgri getBLPrpZitemAgri()
   {
     return blPrpZitemAgri;
   }
   public BLPrpZitemCar getBLPrpZitemCar()
   {
     return blPrpZitemCar;
   }
   public BLPrpZitemCarExt getBLPrpZitemCarExt()
   {
     return blPrpZitemCarExt;
   }
   public BLPrpZcarshipTax getBLPrpZcarshipTax()
   {
     return blPrpZcarshipTax;
   }
   public BLPrpZtrafficRecord getBLPrpZtrafficRecord()
   {
     return blPrpZtrafficRecord;
   }
   public BLPrpZitemCargo getBLPrpZitemCargo()
   {
     return blPrpZitemCargo;
   }
   public BLPrpZitemDevice getBLPrpZitemDevice()
   {
     return blPrpZitemDevice;
   }
   public BLPrpZitemPlane getBLPrpZitemPlane()
   {
     return blPrpZitemPlane;
   }
   public BLPrpZitemHouse getBLPrpZitemHouse()
   {
     return blPrpZitemHouse;
   }
   public BLPrpZitemProp getBLPrpZitemProp()
   {
     return blPrpZitemProp;
   }
   public BLPrpZitemShip getBLPrpZitemShip()
   {
     return blPrpZitemShip;
   }
   public BLPrpZitemKind getBLPrpZitemKind()
   {
     return blPrpZitemKind;
   }
   public BLPrpZlimit getBLPrpZlimit()
   {
     return blPrpZlimit;
   }
   public BLPrpZdeductible getBLPrpZdeductible()
   {
     return blPrpZdeductible;
   }
   public BLPrpZmain getBLPrpZmain()
   {
     return blPrpZmain;
   }
   public BLPrpZmainAgri getBLPrpZmainAgri()
   {
     return blPrpZmainAgri;
   }
   public BLPrpZmainCargo getBLPrpZmainCargo()
   {
     return blPrpZmainCargo;
   }
   public BLPrpZmainConstruct getBLPrpZmainConstruct()
   {
     return blPrpZmainConstruct;
   }
   public BLPrpZmainCredit getBLPrpZmainCredit()
   {
     return blPrpZmainCredit;
   }
   public BLPrpZmainInvest getBLPrpZmainInvest()
   {
     return blPrpZmainInvest;
   }
   public BLPrpZmainLiab getBLPrpZmainLiab()
   {
     return blPrpZmainLiab;
   }
   public BLPrpZmainLoan getBLPrpZmainLoan()
   {
     return blPrpZmainLoan;
   }
   public BLPrpZmainProp getBLPrpZmainProp()
   {
     return blPrpZmainProp;
   }
   public BLPrpZmainCoeff getBLPrpZmainCoeff()
   {
     return blPrpZmainCoeff;
   }
   public BLPrpZmainSub getBLPrpZmainSub()
   {
     return blPrpZmainSub;
   }
   public BLPrpZprofit getBLPrpZprofit()
   {
     return blPrpZprofit;
   }
   public BLPrpZprofitDetail getBLPrpZprofitDetail()
   {
     return blPrpZprofitDetail;
   }
   public BLPrpZname getBLPrpZname()
   {
     return blPrpZname;
   }
   public BLPrpZplan getBLPrpZplan()
   {
     return blPrpZplan;
   }
   public BLPrpZrenewal getBLPrpZrenewal()
   {
     return blPrpZrenewal;
   }
   public BLPrpZshipDriver getBLPrpZshipDriver()
   {
     return blPrpZshipDriver;
   }
   public BLPrpZinsuredArtif getBLPrpZinsuredArtif()
   {
     return blPrpZinsuredArtif;
   }
   public BLPrpZinsuredNature getBLPrpZinsuredNature()
   {
     return blPrpZinsuredNature;
   }
   public BLPrpZreinsReceive getBLPrpZreinsReceive()
   {
     return blPrpZreinsReceive;
   }
   public BLPrpZexchange getBLPrpZexchange()
   {
     return blPrpZexchange;
   }
   public BLPrpZprintExchange getBLPrpZprintExchange()
   {
     return blPrpZprintExchange;
   }
   public BLPrpExtraBValid getBLPrpExtraBValid()
   {
     return blPrpExtraBValid;
   }
   public BLTMotorcade getBLTMotorcade()
   {
     return blTMotorcade;
   }
   public BLPrpZcoinsDetail getBLPrpZcoinsDetail()
   {
     return blPrpZcoinsDetail;
   }

   public BLPrpZriskProfit getBLPrpZriskProfit()
   {
     return blPrpZriskProfit;
   }
   
   public BLPrpZexpense getBLPrpZexpense()
   {
     return blPrpZexpense;
   }
   
   public BLPrpZreinsCeded getBLPrpZreinsCeded()
   {
     return blPrpZreinsCeded;
   }
  // set方法
   public void setBLPrpZdangerItem(BLPrpZdangerItem iBLPrpZdangerItem)
   {
     // Each setter replaces the holder reference without any check. The replaced instance is no
     // longer reached by save, getData or cancel.
     blPrpZdangerItem = iBLPrpZdangerItem;
   }
   public void setBLPrpZdangerPlan(BLPrpZdangerPlan iBLPrpZdangerPlan)
   {
     blPrpZdangerPlan = iBLPrpZdangerPlan;
   }
   public void setBLPrpZdangerTot(BLPrpZdangerTot iBLPrpZdangerTot)
   {
     blPrpZdangerTot = iBLPrpZdangerTot;
   }
   public void setBLPrpZdangerUnit(BLPrpZdangerUnit iBLPrpZdangerUnit)
   {
     blPrpZdangerUnit = iBLPrpZdangerUnit;
   }
   public void setBLPrpZreinsTrial(BLPrpZreinsTrial iBLPrpZreinsTrial)
   {
     blPrpZreinsTrial = iBLPrpZreinsTrial;
   }
   public void setBLPrpZaddress(BLPrpZaddress iBLPrpZaddress)
   {
     blPrpZaddress = iBLPrpZaddress;
   }
   public void setBLPrpInquire(BLPrpInquire iBLPrpInquire)
   {
     blPrpInquire = iBLPrpInquire;
   }
   public void setBLPrpZmainCasualty(BLPrpZmainCasualty iBLPrpZmainCasualty)
   {
     blPrpZmainCasualty = iBLPrpZmainCasualty;
   }
   public void setBLPrpZbatch(BLPrpZbatch iBLPrpZbatch)
   {
     blPrpZbatch = iBLPrpZbatch;
   }
   public void setBLPrpZcarDevice(BLPrpZcarDevice iBLPrpZcarDevice)
   {
     blPrpZcarDevice = iBLPrpZcarDevice;
   }
   public void setBLPrpZcarDriver(BLPrpZcarDriver iBLPrpZcarDriver)
   {
     blPrpZcarDriver = iBLPrpZcarDriver;
   }
   public void setBLPrpZcoins(BLPrpZcoins iBLPrpZcoins)
   {
     blPrpZcoins = iBLPrpZcoins;
   }
   public void setBLPrpZengage(BLPrpZengage iBLPrpZengage)
   {
     blPrpZengage = iBLPrpZengage;
   }
   public void setBLPrpZfee(BLPrpZfee iBLPrpZfee)
   {
     blPrpZfee = iBLPrpZfee;
   }
   public void setBLPrpZguaranty(BLPrpZguaranty iBLPrpZguaranty)
   {
     blPrpZguaranty = iBLPrpZguaranty;
   }
   public void setBLPrpZinsured(BLPrpZinsured iBLPrpZinsured)
   {
     blPrpZinsured = iBLPrpZinsured;
   }
   public void setBLPrpZitemAgri(BLPrpZitemAgri iBLPrpZitemAgri)
   {
     blPrpZitemAgri = iBLPrpZitemAgri;
   }
   public void setBLPrpZitemCar(BLPrpZitemCar iBLPrpZitemCar)
   {
     blPrpZitemCar = iBLPrpZitemCar;
   }
   public void setBLPrpZitemCarExt(BLPrpZitemCarExt iBLPrpZitemCarExt)
   {
     blPrpZitemCarExt = iBLPrpZitemCarExt;
   }
   public void setBLPrpZcarshipTax(BLPrpZcarshipTax iBLPrpZcarshipTax)
   {
     blPrpZcarshipTax = iBLPrpZcarshipTax;
   }
   public void setBLPrpZtrafficRecord(BLPrpZtrafficRecord iBLPrpZtrafficRecord)
   {
     blPrpZtrafficRecord = iBLPrpZtrafficRecord;
   }
   public void setBLPrpZitemCargo(BLPrpZitemCargo iBLPrpZitemCargo)
   {
     blPrpZitemCargo = iBLPrpZitemCargo;
   }
   public void setBLPrpZitemDevice(BLPrpZitemDevice iBLPrpZitemDevice)
   {
     blPrpZitemDevice = iBLPrpZitemDevice;
   }
   public void setBLPrpZitemPlane(BLPrpZitemPlane iBLPrpZitemPlane)
   {
     blPrpZitemPlane = iBLPrpZitemPlane;
   }
   public void setBLPrpZitemHouse(BLPrpZitemHouse iBLPrpZitemHouse)
   {
     blPrpZitemHouse = iBLPrpZitemHouse;
   }
   public void setBLPrpZitemProp(BLPrpZitemProp iBLPrpZitemProp)
   {
     blPrpZitemProp = iBLPrpZitemProp;
   }
   public void setBLPrpZitemShip(BLPrpZitemShip iBLPrpZitemShip)
   {
     blPrpZitemShip = iBLPrpZitemShip;
   }
   public void setBLPrpZitemKind(BLPrpZitemKind iBLPrpZitemKind)
   {
     blPrpZitemKind = iBLPrpZitemKind;
   }
   public void setBLPrpZlimit(BLPrpZlimit iBLPrpZlimit)
   {
     blPrpZlimit = iBLPrpZlimit;
   }
   public void setBLPrpZdeductible(BLPrpZdeductible iBLPrpZdeductible)
   {
     blPrpZdeductible = iBLPrpZdeductible;
   }
   public void setBLPrpZmain(BLPrpZmain iBLPrpZmain)
   {
     blPrpZmain = iBLPrpZmain;
   }
   public void setBLPrpZmainAgri(BLPrpZmainAgri iBLPrpZmainAgri)
   {
     blPrpZmainAgri = iBLPrpZmainAgri;
   }
   public void setBLPrpZmainCargo(BLPrpZmainCargo iBLPrpZmainCargo)
   {
     blPrpZmainCargo = iBLPrpZmainCargo;
   }
   public void setBLPrpZmainConstruct(BLPrpZmainConstruct iBLPrpZmainConstruct)
   {
     blPrpZmainConstruct = iBLPrpZmainConstruct;
   }
   public void setBLPrpZmainCredit(BLPrpZmainCredit iBLPrpZmainCredit)
   {
     blPrpZmainCredit = iBLPrpZmainCredit;
   }
   public void setBLPrpZmainInvest(BLPrpZmainInvest iBLPrpZmainInvest)
   {
     blPrpZmainInvest = iBLPrpZmainInvest;
   }
   public void setBLPrpZmainLiab(BLPrpZmainLiab iBLPrpZmainLiab)
   {
     blPrpZmainLiab = iBLPrpZmainLiab;
   }
   public void setBLPrpZmainLoan(BLPrpZmainLoan iBLPrpZmainLoan)
   {
     blPrpZmainLoan = iBLPrpZmainLoan;
   }
   public void setBLPrpZmainProp(BLPrpZmainProp iBLPrpZmainProp)
   {
     blPrpZmainProp = iBLPrpZmainProp;
   }
   public void setBLPrpZmainCoeff(BLPrpZmainCoeff iBLPrpZmainCoeff)
   {
     blPrpZmainCoeff = iBLPrpZmainCoeff;
   }
   public void setBLPrpZmainSub(BLPrpZmainSub iBLPrpZmainSub)
   {
     blPrpZmainSub = iBLPrpZmainSub;
   }
   public void setBLPrpZprofit(BLPrpZprofit iBLPrpZprofit)
   {
     blPrpZprofit = iBLPrpZprofit;
   }
   public void setBLPrpZprofitDetail(BLPrpZprofitDetail iBLPrpZprofitDetail)
   {
     blPrpZprofitDetail = iBLPrpZprofitDetail;
   }
   public void setBLPrpZname(BLPrpZname iBLPrpZname)
   {
     blPrpZname = iBLPrpZname;
   }
   public void setBLPrpZplan(BLPrpZplan iBLPrpZplan)
   {
     blPrpZplan = iBLPrpZplan;
   }
   public void setBLPrpZrenewal(BLPrpZrenewal iBLPrpZrenewal)
   {
     blPrpZrenewal = iBLPrpZrenewal;
   }
   public void setBLPrpZshipDriver(BLPrpZshipDriver iBLPrpZshipDriver)
   {
     blPrpZshipDriver = iBLPrpZshipDriver;
   }
   public void setBLPrpZinsuredArtif(BLPrpZinsuredArtif iBLPrpZinsuredArtif)
   {
     blPrpZinsuredArtif = iBLPrpZinsuredArtif;
   }
   public void setBLPrpZinsuredNature(BLPrpZinsuredNature iBLPrpZinsuredNature)
   {
     blPrpZinsuredNature = iBLPrpZinsuredNature;
   }
   public void setBLPrpZreinsReceive(BLPrpZreinsReceive iBLPrpZreinsReceive)
   {
     blPrpZreinsReceive = iBLPrpZreinsReceive;
   }
   public void setBLPrpZexchange(BLPrpZexchange iBLPrpZexchange)
   {
     blPrpZexchange = iBLPrpZexchange;
   }
   public void setBLPrpZprintExchange(BLPrpZprintExchange iBLPrpZprintExchange)
   {
     blPrpZprintExchange = iBLPrpZprintExchange;
   }
   public void setBLPrpExtraBValid(BLPrpExtraBValid iBLPrpExtraBValid)
   {
     blPrpExtraBValid = iBLPrpExtraBValid;
   }
   public void setBLTMotorcade(BLTMotorcade iBLTMotorcade)
   {
     blTMotorcade = iBLTMotorcade;
   }
   public void setBLPrpZcoinsDetail(BLPrpZcoinsDetail iBLPrpZcoinsDetail)
   {
     blPrpZcoinsDetail = iBLPrpZcoinsDetail;
   }

   public void setBLPrpZriskProfit(BLPrpZriskProfit iBLPrpZriskProfit)
   {
     blPrpZriskProfit = iBLPrpZriskProfit;
   }
   
   public void setBLPrpZexpense(BLPrpZexpense iBLPrpZexpense)
   {
     blPrpZexpense = iBLPrpZexpense;
   }
   
   public void setBLPrpZreinsCeded(BLPrpZreinsCeded iBLPrpZreinsCeded)
   {
     blPrpZreinsCeded = iBLPrpZreinsCeded;
   }
/**
  * 功 能: 数据保存结构中全部数据，该方法不调用保存核赔数据的
  *方法，方法默认直接提交本事务.
  * @param iFlag : String    保存标志 ( I --新增保存 U --修改保存 )
  * @param iLocal : boolean  为true时不做任何保存
  * @return： void
  * @Exception: UserException (用户级别异常),Exception (系统级别异常)
  */
  public void save(String iFlag, boolean iLocal) throws UserException,SQLException,Exception
  {
     // Needs a main record at index 0 before anything else runs. Its number is what cancel deletes
     // by when the flag is U.
     String strProvisonalNo = blPrpZmain.getArr(0).getProvisonalNo();
     // Trimming lets a padded flag such as " U " pass the check below as "U".
     iFlag = iFlag.trim();
     if(!(iFlag.equals("I") || iFlag.equals("U") || iFlag.equals("R")))
        throw new UserException(-98,-1005,"BLProvisonal.Save","投保单保存标志无效");

     // When iLocal is true only the flag check runs, and nothing is opened, deleted or written.
     if(!iLocal)
     {
        // The pool is opened on the data source named by the DDCCDATASOURCE configuration key, and
        // it is closed in the finally block whatever happens.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Every delete and insert below shares this one transaction, so a failure at any step
            // leaves the stored application as it was once the rollback runs.
            dbpool.beginTransaction();
            // An update is done as delete-then-insert: every stored row of this application is
            // removed first, so rows dropped from the holders in memory disappear from the
            // database after the commit.
            if(iFlag.equals("U"))
              cancel(dbpool,strProvisonalNo);

            // The main record and the holders up to the reinsurance-receive holder are saved
            // whether or not they hold rows.
            blPrpZmain.save(dbpool);
            blPrpZrenewal.save(dbpool);
            blPrpZinsured.save(dbpool);
            blPrpZinsuredNature.save(dbpool);
            blPrpZinsuredArtif.save(dbpool);
            blPrpZaddress.save(dbpool);
            blPrpZriskValuat.save(dbpool);
            blPrpInquire.save(dbpool);
            blPrpZmainCasualty.save(dbpool);

            // The car group is written here: vehicle, vehicle supplement, vehicle-and-vessel tax,
            // traffic records, then drivers and devices.
            blPrpZitemCar.save(dbpool);
            blPrpZitemCarExt.save(dbpool);
            blPrpZcarshipTax.save(dbpool);
            blPrpZtrafficRecord.save(dbpool);
            blPrpZcarDriver.save(dbpool);
            blPrpZcarDevice.save(dbpool);

            // Item kinds, plans, fees, engagements, coinsurance and profit holders also get an
            // unconditional save call, even when empty.
            blPrpZitemKind.save(dbpool);
            blPrpZplan.save(dbpool);
            blPrpZfee.save(dbpool);
            blPrpZengage.save(dbpool);
            blPrpZcoins.save(dbpool);
            blPrpZcoinsDetail.save(dbpool);
            blPrpZprofit.save(dbpool);
            blPrpZprofitDetail.save(dbpool);
            blPrpZreinsReceive.save(dbpool);
            // From here on each holder is saved only when getSize() is above zero, so an empty
            // holder gets no save call at all.
            if(blPrpZitemShip.getSize() > 0)
              blPrpZitemShip.save(dbpool);
            if(blPrpZshipDriver.getSize() > 0)
              blPrpZshipDriver.save(dbpool);
            if(blPrpZlimit.getSize() > 0)
              blPrpZlimit.save(dbpool);
            if(blPrpZdeductible.getSize() > 0)
              blPrpZdeductible.save(dbpool);
            if(blPrpZmainProp.getSize() > 0)
              blPrpZmainProp.save(dbpool);
            if(blPrpZmainCargo.getSize() > 0)
              blPrpZmainCargo.save(dbpool);

            if(blPrpZitemAgri.getSize() > 0)
               blPrpZitemAgri.save(dbpool);
            if(blPrpZitemCargo.getSize() > 0)
               blPrpZitemCargo.save(dbpool);
            if(blPrpZitemDevice.getSize() > 0)
               blPrpZitemDevice.save(dbpool);
            if(blPrpZitemPlane.getSize() > 0)
               blPrpZitemPlane.save(dbpool);
            if(blPrpZitemHouse.getSize() > 0)
               blPrpZitemHouse.save(dbpool);
            if(blPrpZitemProp.getSize() > 0)
               blPrpZitemProp.save(dbpool);
            // The agricultural main holder is checked and saved both here and again further down,
            // with the same size test.
            if(blPrpZmainAgri.getSize() > 0)
               blPrpZmainAgri.save(dbpool);

            if(blPrpZname.getSize() > 0)
              blPrpZname.save(dbpool);
            if(blPrpZmainCoeff.getSize() > 0)
              blPrpZmainCoeff.save(dbpool);
            if(blPrpZmainConstruct.getSize() > 0)
              blPrpZmainConstruct.save(dbpool);
            if(blPrpZmainCredit.getSize() > 0)
              blPrpZmainCredit.save(dbpool);
            if(blPrpZmainInvest.getSize() > 0)
              blPrpZmainInvest.save(dbpool);
            if(blPrpZmainLiab.getSize() > 0)
              blPrpZmainLiab.save(dbpool);
            if(blPrpZmainLoan.getSize() > 0)
              blPrpZmainLoan.save(dbpool);
            if(blPrpZmainAgri.getSize() > 0)
              blPrpZmainAgri.save(dbpool);
            if(blPrpZmainSub.getSize() > 0)
              blPrpZmainSub.save(dbpool);
            if(blPrpZexchange.getSize() > 0)
               blPrpZexchange.save(dbpool);
            if(blPrpZprintExchange.getSize() > 0)
               blPrpZprintExchange.save(dbpool);
            if(blPrpZriskProfit.getSize() > 0)
              blPrpZriskProfit.save(dbpool);
            if(blPrpZexpense.getSize() > 0)
              blPrpZexpense.save(dbpool);
            if(blPrpZreinsCeded.getSize() > 0)
              blPrpZreinsCeded.save(dbpool);
            // The batch and cargo-sub holders come last among the conditional saves.
            if(blPrpZbatch.getSize() > 0)
              blPrpZbatch.save(dbpool);
            if(blPrpZmainCargoSub.getSize() > 0)
                blPrpZmainCargoSub.save(dbpool);
            // The commit is reached only after every save above has returned without throwing.
            dbpool.commitTransaction();
         }
         catch (Exception e)
         {
        	 // The stack trace is printed, the transaction is undone, and the same exception is
        	 // rethrown so the caller still sees the original cause.
        	 e.printStackTrace();
             dbpool.rollbackTransaction();
             throw e;
         }
         finally
         {
            // Runs on both the success path and the failure path, so the pool opened above is
            // always closed.
            dbpool.close();
        }
     }
  }
    public void save(BLProvisonal blProvisonalCI,String iFlag, boolean iLocal) throws UserException,SQLException,Exception
    {
    	System.out.println("车险和强三险保存在同一个事务当中！");
       blPrpZmain.getArr(0).getProvisonalNo();
       // The flag is checked here, before any pool is opened, and checked again by the DbPool
       // variant, so a bad flag is rejected without touching the database.
       iFlag = iFlag.trim();
       if(!(iFlag.equals("I") || iFlag.equals("U") || iFlag.equals("R")))
          throw new UserException(-98,-1005,"BLProvisonal.Save","投保单保存标志无效");

       // A local call only validates; neither this application nor the compulsory one is written.
       if(!iLocal)
       {
          DbPool dbpool = new DbPool();
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          try
          {
              // One transaction covers both applications, so the commercial save and the
              // compulsory save succeed or fail together.
              dbpool.beginTransaction();
             //车险保存
              save(dbpool,blProvisonalCI,iFlag,iLocal);
              dbpool.commitTransaction();
           }
           catch (Exception e)
           {
          	 e.printStackTrace();
               // A failure in either application undoes both sets of writes before the exception
               // is passed on.
               dbpool.rollbackTransaction();
               throw e;
           }
           finally
           {
              // Closed on every path, after the commit or after the rollback.
              dbpool.close();
          }
       }
    }
   
/**
   * 功 能: 在传入的连接中保存结构中全部数据，该方法不调用保存核赔数据的
   *方法，不提交事务.
   * @param iFlag : String    保存标志 ( I --新增保存 U --修改保存 )
   * @param iLocal : boolean  未使用
   * @return： void
   * @Exception: UserException (用户级别异常),Exception (系统级别异常)
   */
   public void save(DbPool dbpool,String iFlag, boolean iLocal) throws UserException,SQLException,Exception
   {
      // As in the standalone save, the main record at index 0 supplies the number that an update
      // deletes by.
      String strProvisonalNo = blPrpZmain.getArr(0).getProvisonalNo();
      iFlag = iFlag.trim();
      if(!(iFlag.equals("I") || iFlag.equals("U") || iFlag.equals("R")))
         throw new UserException(-98,-1005,"BLProvisonal.Save","投保单保存标志无效");

            // The delete for an update runs on the caller's pool, inside the caller's transaction,
            // so a later rollback by the caller restores the deleted rows too.
            if(iFlag.equals("U"))
              cancel(dbpool,strProvisonalNo);

            // No transaction is begun, committed or rolled back here; the caller owns all of that,
            // and iLocal has no effect in this overload.
            blPrpZmain.save(dbpool);
            blPrpZrenewal.save(dbpool);
            blPrpZinsured.save(dbpool);
            blPrpZinsuredNature.save(dbpool);
            blPrpZinsuredArtif.save(dbpool);
            blPrpZaddress.save(dbpool);
            blPrpZriskValuat.save(dbpool);
            blPrpInquire.save(dbpool);
            blPrpZmainCasualty.save(dbpool);

            // In this overload the car drivers and devices are written before the tax and
            // traffic-record holders.
            blPrpZitemCar.save(dbpool);
            blPrpZitemCarExt.save(dbpool);

            blPrpZcarDriver.save(dbpool);
            blPrpZcarDevice.save(dbpool);
            blPrpZcarshipTax.save(dbpool);
            blPrpZtrafficRecord.save(dbpool);

            blPrpZitemKind.save(dbpool);

            blPrpZplan.save(dbpool);
            blPrpZfee.save(dbpool);
            blPrpZengage.save(dbpool);
            blPrpZcoins.save(dbpool);
            blPrpZcoinsDetail.save(dbpool);
            blPrpZprofit.save(dbpool);
            blPrpZprofitDetail.save(dbpool);
            blPrpZreinsReceive.save(dbpool);
            // From here the saves are again guarded by getSize() > 0, matching the standalone
            // save.
            if(blPrpZitemShip.getSize() > 0)
              blPrpZitemShip.save(dbpool);
            if(blPrpZshipDriver.getSize() > 0)
              blPrpZshipDriver.save(dbpool);
            if(blPrpZlimit.getSize() > 0)
              blPrpZlimit.save(dbpool);
            if(blPrpZdeductible.getSize() > 0)
              blPrpZdeductible.save(dbpool);

            if(blPrpZmainProp.getSize() > 0)
              blPrpZmainProp.save(dbpool);
            if(blPrpZmainCargo.getSize() > 0)
              blPrpZmainCargo.save(dbpool);

            if(blPrpZitemAgri.getSize() > 0)
               blPrpZitemAgri.save(dbpool);
            if(blPrpZitemCargo.getSize() > 0)
               blPrpZitemCargo.save(dbpool);
            if(blPrpZitemDevice.getSize() > 0)
               blPrpZitemDevice.save(dbpool);
            if(blPrpZitemPlane.getSize() > 0)
               blPrpZitemPlane.save(dbpool);
            if(blPrpZitemHouse.getSize() > 0)
               blPrpZitemHouse.save(dbpool);
            if(blPrpZitemProp.getSize() > 0)
               blPrpZitemProp.save(dbpool);
            if(blPrpZmainAgri.getSize() > 0)
               blPrpZmainAgri.save(dbpool);

            if(blPrpZname.getSize() > 0)
              blPrpZname.save(dbpool);
            if(blPrpZmainCoeff.getSize() > 0)
              blPrpZmainCoeff.save(dbpool);
            if(blPrpZmainConstruct.getSize() > 0)
              blPrpZmainConstruct.save(dbpool);
            if(blPrpZmainCredit.getSize() > 0)
              blPrpZmainCredit.save(dbpool);
            if(blPrpZmainInvest.getSize() > 0)
              blPrpZmainInvest.save(dbpool);
            if(blPrpZmainLiab.getSize() > 0)
              blPrpZmainLiab.save(dbpool);
            if(blPrpZmainLoan.getSize() > 0)
              blPrpZmainLoan.save(dbpool);
            if(blPrpZmainAgri.getSize() > 0)
              blPrpZmainAgri.save(dbpool);
            if(blPrpZmainSub.getSize() > 0)
              blPrpZmainSub.save(dbpool);
            if(blPrpZexchange.getSize() > 0)
               blPrpZexchange.save(dbpool);
            if(blPrpZprintExchange.getSize() > 0)
               blPrpZprintExchange.save(dbpool);
            if(blPrpZriskProfit.getSize() > 0)
              blPrpZriskProfit.save(dbpool);
            if(blPrpZexpense.getSize() > 0)
              blPrpZexpense.save(dbpool);
            if(blPrpZbatch.getSize() > 0)
              blPrpZbatch.save(dbpool);
            // Returns with nothing committed; the writes become permanent only when the caller
            // commits the pool.
            if(blPrpZmainCargoSub.getSize() > 0)
                blPrpZmainCargoSub.save(dbpool);
     }
     
	  /**
	   * 功 能: 在传入的连接中保存商业险和强制险的全部数据，不提交事务.
	   * @param iFlag : String    保存标志 ( I --新增保存 U --修改保存 )
	   * @param iLocal : boolean  传给各自的保存方法
	   * @return： void
	   * @Exception: UserException (用户级别异常),Exception (系统级别异常)
	   */
   public void save(DbPool dbpool,BLProvisonal blProvisonalCI,String iFlag, boolean iLocal) throws UserException,SQLException,Exception
   {
   	System.out.println("DbPool车险和强三险保存在同一个事务当中！");
      blPrpZmain.getArr(0).getProvisonalNo();
      // The flag is validated up front, so a bad flag is rejected before either application writes
      // anything.
      iFlag = iFlag.trim();
      if(!(iFlag.equals("I") || iFlag.equals("U") || iFlag.equals("R")))
         throw new UserException(-98,-1005,"BLProvisonal.Save","投保单保存标志无效");
      System.out.println("保存商业险种1");
      // The commercial side is saved first, then blProvisonalCI with the same flag and pool. With
      // U, each object first deletes its own stored rows by its own main number, and if the first
      // save throws the second never runs.
      save(dbpool,iFlag,iLocal);
      System.out.println("保存强制险种2");
      //保存强三信息表数据
      blProvisonalCI.save(dbpool,iFlag,iLocal);
      }
  /**
    * 功 能: 数据保存结构中全部数据，该方法不调用保存核赔数据的
    *方法，方法默认直接提交本事务.
    * @param iFlag : String    保存标志 ( I --新增保存 U --修改保存 )
    * @return： void
    * @Exception: UserException (用户级别异常),Exception (系统级别异常)
    */
  public void save(BLProvisonal blProvisonalCI,String iFlag) throws UserException,Exception
  {
    // Fixes iLocal to false, so this call always opens a pool and writes both applications.
    save(blProvisonalCI,iFlag,false);
  }
/**
  * 功 能: 根据投保单号删除所有的投保信息相关的数据；若出错，将抛出
  *异常。
  *
  * @param iProvisonalNo : String    投保单号
  * @return： void
  * @Exception: UserException (用户级别异常),Exception (系统级别异常)
  */
  public void cancel(String iProvisonalNo) throws Exception
  {
     	// Opens its own pool and transaction, so the delete cannot join a caller's transaction;
     	// use the DbPool overload for that.
     	DbPool dbpool = new DbPool();
     	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
	        dbpool.beginTransaction();
	        // Every table of the application is deleted in one unit: the commit makes all deletes
	        // permanent, and any failure rolls all of them back.
	        cancel(dbpool,iProvisonalNo);
	        dbpool.commitTransaction();
		}
	    catch(Exception exception)
	    {
	    	// Rolls back and rethrows the same exception, so a partial delete is never committed.
	    	dbpool.rollbackTransaction();
	    	throw exception;
	    }
	    finally
	    {
	    	dbpool.close();
	    }
  }

/**
  * 功 能: 数据保存结构中全部数据，该方法不调用保存核赔数据的
  *方法，方法默认直接提交本事务.
  * @param iFlag : String    保存标志 ( I --新增保存 U --修改保存 )
  * @return： void
  * @Exception: UserException (用户级别异常),Exception (系统级别异常)
  */
  public void save(String iFlag) throws UserException,Exception
  {
    // Fixes iLocal to false, so the single-application save always writes and commits.
    save(iFlag,false);
  }

/**
  * 功 能: 根据投保单号把数据库中此投保单的所有记录取出，
  *并存到该数据结构相应的字段中
  * @param iProvisonalNo : String    投保单号
  * @return： void
  * @Exception: UserException (用户级别异常),Exception (系统级别异常)
  */
  public void getData(String iProvisonalNo) throws UserException,Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
       // Loads every holder with no narrowing. Any exception during loading is caught below and
       // the method returns normally, leaving the holders with whatever was read before the
       // failure.
       getData(dbpool,iProvisonalNo);
    }
    catch (Exception e) {
    	// The catch closes the pool and returns instead of rethrowing, so the caller gets no
    	// exception from a failed load.
    	dbpool.close();
    	return;
    }
    finally 
    {
    	dbpool.close();
    }
  }

/**
  * 功 能: 根据投保单号把数据库中此投保单的所有记录取出，
  *并存到该数据结构相应的字段中
  * @param iProvisonalNo : String    投保单号
  * @param String[] familyNos 险别数组
  * @return： void
  * @Exception: UserException (用户级别异常),Exception (系统级别异常)
  */
 public void getData(String iProvisonalNo, String[] familyNos) throws UserException, Exception {
   DbPool dbpool = new DbPool();
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   try {
     // Same pattern as the unfiltered loader: the narrowed load runs on a private pool, and a
     // failure ends the call quietly with the holders partly filled.
     getData(dbpool, iProvisonalNo, familyNos);
   } catch (Exception e) {
     dbpool.close();
     return;
   } finally {
     dbpool.close();
   }
 }
 
/**
  * 功 能: 根据投保单号把数据库中此投保单的所有记录取出，
  *并存到该数据结构相应的字段中
  * @param iProvisonalNo : String    投保单号
  * @param String[] familyNos 险别数组
  * @return： void
  * @Exception: UserException (用户级别异常),Exception (系统级别异常)
  */
 public void getData(DbPool dbpool, String iProvisonalNo, String[] familyNos) throws UserException, Exception {
   // 组string
   StringBuffer sb = new StringBuffer();
   // Joins the family numbers with commas; each entry goes into the IN lists below exactly as
   // given. A null array throws NullPointerException at the length check.
   for (int i = 0; i < familyNos.length; i++) {
     sb.append(familyNos[i]);
     if (i < familyNos.length - 1) {
       sb.append(",");
     }
   }
   // A separating comma is added only if something was appended, so an empty array leaves just the
   // "1" added next.
   if (sb.length() > 0) {
     sb.append(",");
   }
   // Number 1 is always in the list. For example {"2","3"} gives "2,3,1", and an empty array gives
   // "1".
   sb.append("1");

    // Main, renewal, fee and car holders are loaded in full; only item kinds and the insured group
    // below are narrowed.
    blPrpZmain.getData(dbpool,iProvisonalNo);
    blPrpZrenewal.getData(dbpool,iProvisonalNo);

    blPrpZfee.getData(dbpool,iProvisonalNo);
    blPrpZitemCar.getData(dbpool,iProvisonalNo);
    blPrpZitemCarExt.getData(dbpool,iProvisonalNo);
    blPrpZcarDriver.getData(dbpool,iProvisonalNo); 
    blPrpZcarDevice.getData(dbpool,iProvisonalNo); 
    blPrpZcarshipTax.getData(dbpool,iProvisonalNo); 
    blPrpZtrafficRecord.getData(dbpool,iProvisonalNo); 
    // Only item kinds whose family number is in the built list are loaded, so family 1 plus the
    // requested families come back.
    blPrpZitemKind.query(dbpool,"ProvisonalNo='"+iProvisonalNo+"' AND familyno in ("+sb.toString()+") ");

    // The insured, artificial-person and nature holders are filtered by serial number against the
    // same list, so family numbers and insured serial numbers are treated as one set of values.
    blPrpZinsured.query(dbpool,"ProvisonalNo='"+iProvisonalNo+"' AND serialno in ("+sb.toString()+") ");
    blPrpZinsuredArtif.query(dbpool,"ProvisonalNo='"+iProvisonalNo+"' AND serialno in ("+sb.toString()+") ");
    blPrpZinsuredNature.query(dbpool,"ProvisonalNo='"+iProvisonalNo+"' AND serialno in ("+sb.toString()+") ");

    // The remaining holders are loaded in full by provisonal number alone.
    blPrpZaddress.getData(dbpool,iProvisonalNo);
    blPrpZriskValuat.getData(dbpool,iProvisonalNo);
    blPrpInquire.getData(dbpool,iProvisonalNo);
    blPrpZmainCasualty.getData(dbpool,iProvisonalNo);
    blPrpZengage.getData(dbpool,iProvisonalNo);
    blPrpZplan.getData(dbpool,iProvisonalNo);
    blPrpZcoins.getData(dbpool,iProvisonalNo);
    blPrpZcoinsDetail.getData(dbpool,iProvisonalNo);
    blPrpZprofit.getData(dbpool,iProvisonalNo);
    blPrpZprofitDetail.getData(dbpool,iProvisonalNo);
    blPrpZlimit.getData(dbpool,iProvisonalNo);
    blPrpZdeductible.getData(dbpool,iProvisonalNo);

    blPrpZreinsReceive.getData(dbpool,iProvisonalNo);

    blPrpZitemShip.getData(dbpool,iProvisonalNo);
    blPrpZshipDriver.getData(dbpool,iProvisonalNo);
    blPrpZmainProp.getData(dbpool,iProvisonalNo);
    blPrpZmainCargo.getData(dbpool,iProvisonalNo);

    blPrpZitemAgri.getData(dbpool,iProvisonalNo);
    blPrpZitemCargo.getData(dbpool,iProvisonalNo);
    blPrpZitemDevice.getData(dbpool,iProvisonalNo);
    blPrpZitemPlane.getData(dbpool,iProvisonalNo);
    blPrpZitemHouse.getData(dbpool,iProvisonalNo);
    blPrpZitemProp.getData(dbpool,iProvisonalNo);
    blPrpZmainAgri.getData(dbpool,iProvisonalNo);

    blPrpZname.getData(dbpool,iProvisonalNo);
    blPrpZmainCoeff.getData(dbpool,iProvisonalNo);
    blPrpZmainConstruct.getData(dbpool,iProvisonalNo);
    blPrpZmainCredit.getData(dbpool,iProvisonalNo);
    blPrpZmainInvest.getData(dbpool,iProvisonalNo);
    blPrpZmainLiab.getData(dbpool,iProvisonalNo);
    blPrpZmainLoan.getData(dbpool,iProvisonalNo);
    blPrpZmainAgri.getData(dbpool,iProvisonalNo);
    blPrpZmainSub.getData(dbpool,iProvisonalNo);
    // This holder is loaded through getDataByPropoalNo rather than getData; it is read here but
    // never saved or cancelled by this class.
    blPrpExtraBValid.getDataByPropoalNo(dbpool,iProvisonalNo);
    blPrpZexchange.getData(dbpool,iProvisonalNo);
    blPrpZprintExchange.getData(dbpool,iProvisonalNo);
    blPrpZriskProfit.getData(dbpool,iProvisonalNo);
    blPrpZexpense.getData(dbpool,iProvisonalNo);
    blPrpZreinsCeded.getData(dbpool, iProvisonalNo);

    blPrpZbatch.getData(dbpool,iProvisonalNo);
    blPrpZmainCargoSub.getData(dbpool,iProvisonalNo);
 }
 
 
/**
  * 功 能: 根据投保单号把数据库中此投保单的所有记录取出，
  *并存到该数据结构相应的字段中
  * @param iProvisonalNo : String    投保单号
  * @return： void
  * @Exception: UserException (用户级别异常),Exception (系统级别异常)
  */

  public void getData(DbPool dbpool, String iProvisonalNo) throws UserException,Exception
  {
	  // Runs on the caller's pool and loads every holder by provisonal number with no family or
	  // serial filter. Any exception propagates to the caller, unlike the pool-opening overloads.
	  blPrpZmain.getData(dbpool,iProvisonalNo);
	  blPrpZrenewal.getData(dbpool,iProvisonalNo);
      blPrpZfee.getData(dbpool,iProvisonalNo);
      blPrpZitemCar.getData(dbpool,iProvisonalNo);
      blPrpZitemCarExt.getData(dbpool,iProvisonalNo);
      blPrpZcarDriver.getData(dbpool,iProvisonalNo); 
      blPrpZcarDevice.getData(dbpool,iProvisonalNo); 
      blPrpZcarshipTax.getData(dbpool,iProvisonalNo); 
      blPrpZtrafficRecord.getData(dbpool,iProvisonalNo); 
      // Item kinds and the insured group are loaded in full here, where the familyNos overload
      // narrows them.
      blPrpZitemKind.getData(dbpool,iProvisonalNo);
      blPrpZinsured.getData(dbpool,iProvisonalNo);
      blPrpZinsuredArtif.getData(dbpool,iProvisonalNo);
      blPrpZinsuredNature.getData(dbpool,iProvisonalNo);
      blPrpZaddress.getData(dbpool,iProvisonalNo);
      blPrpZriskValuat.getData(dbpool,iProvisonalNo);
      blPrpInquire.getData(dbpool,iProvisonalNo);
      blPrpZmainCasualty.getData(dbpool,iProvisonalNo);
      blPrpZengage.getData(dbpool,iProvisonalNo);
      blPrpZplan.getData(dbpool,iProvisonalNo);
      blPrpZcoins.getData(dbpool,iProvisonalNo);
      blPrpZcoinsDetail.getData(dbpool,iProvisonalNo);
      blPrpZprofit.getData(dbpool,iProvisonalNo);
      blPrpZprofitDetail.getData(dbpool,iProvisonalNo);
      blPrpZlimit.getData(dbpool,iProvisonalNo);
      blPrpZdeductible.getData(dbpool,iProvisonalNo);
      blPrpZreinsReceive.getData(dbpool,iProvisonalNo);
      blPrpZitemShip.getData(dbpool,iProvisonalNo);
      blPrpZshipDriver.getData(dbpool,iProvisonalNo);
      blPrpZmainProp.getData(dbpool,iProvisonalNo);
      blPrpZmainCargo.getData(dbpool,iProvisonalNo);
      blPrpZitemAgri.getData(dbpool,iProvisonalNo);
      blPrpZitemCargo.getData(dbpool,iProvisonalNo);
      blPrpZitemDevice.getData(dbpool,iProvisonalNo);
      blPrpZitemPlane.getData(dbpool,iProvisonalNo);
      blPrpZitemHouse.getData(dbpool,iProvisonalNo);
      blPrpZitemProp.getData(dbpool,iProvisonalNo);
      blPrpZmainAgri.getData(dbpool,iProvisonalNo);
      blPrpZname.getData(dbpool,iProvisonalNo);
      blPrpZmainCoeff.getData(dbpool,iProvisonalNo);
      blPrpZmainConstruct.getData(dbpool,iProvisonalNo);
      blPrpZmainCredit.getData(dbpool,iProvisonalNo);
      blPrpZmainInvest.getData(dbpool,iProvisonalNo);
      blPrpZmainLiab.getData(dbpool,iProvisonalNo);
      blPrpZmainLoan.getData(dbpool,iProvisonalNo);
      blPrpZmainAgri.getData(dbpool,iProvisonalNo);
      blPrpZmainSub.getData(dbpool,iProvisonalNo);
      blPrpExtraBValid.getDataByPropoalNo(dbpool, iProvisonalNo);
      blPrpZexchange.getData(dbpool,iProvisonalNo);
      blPrpZprintExchange.getData(dbpool,iProvisonalNo);
      blPrpZriskProfit.getData(dbpool,iProvisonalNo);
      blPrpZexpense.getData(dbpool,iProvisonalNo);
      blPrpZreinsCeded.getData(dbpool,iProvisonalNo);
      blPrpZbatch.getData(dbpool,iProvisonalNo);
      blPrpZmainCargoSub.getData(dbpool,iProvisonalNo);
   }


/**
  * 功 能: 根据投保单号删除所有的投保信息相关的数据；若出错，将抛出
  *异常。
  *
  * @param iProvisonalNo : String    投保单号
  * @param dbpool : DbPool    数据库连接池
  * @return： void
  * @Exception: UserException (用户级别异常),Exception (系统级别异常)
  */


  public void cancel(DbPool dbpool,String iProvisonalNo) throws UserException,Exception
  {
		// Deletes each holder's stored rows for the number on the caller's pool, with no
		// transaction handling of its own. The save paths call it for flag U before reinserting.
		blPrpZriskProfit.cancel(dbpool,iProvisonalNo);
		blPrpZitemKind.cancel(dbpool,iProvisonalNo);
		blPrpZcarDriver.cancel(dbpool,iProvisonalNo); 
		blPrpZcarDevice.cancel(dbpool,iProvisonalNo); 
		blPrpZitemCar.cancel(dbpool,iProvisonalNo);
		blPrpZitemCarExt.cancel(dbpool,iProvisonalNo);
		blPrpZcarshipTax.cancel(dbpool,iProvisonalNo);
		blPrpZtrafficRecord.cancel(dbpool,iProvisonalNo);
		blPrpZplan.cancel(dbpool,iProvisonalNo);
		blPrpZfee.cancel(dbpool,iProvisonalNo);
		blPrpZengage.cancel(dbpool,iProvisonalNo);
		blPrpZrenewal.cancel(dbpool,iProvisonalNo);
		blPrpZinsured.cancel(dbpool,iProvisonalNo);
		blPrpZinsuredNature.cancel(dbpool,iProvisonalNo);
		blPrpZinsuredArtif.cancel(dbpool,iProvisonalNo);
		blPrpZaddress.cancel(dbpool,iProvisonalNo);
		blPrpZriskValuat.cancel(dbpool,iProvisonalNo);
		blPrpInquire.cancel(dbpool,iProvisonalNo);
		blPrpZmainCasualty.cancel(dbpool,iProvisonalNo);

		// Coinsurance detail is removed before coinsurance, and profit detail before profit, so
		// detail rows always go ahead of their summary rows.
		blPrpZcoinsDetail.cancel(dbpool,iProvisonalNo);
		blPrpZcoins.cancel(dbpool,iProvisonalNo);
		blPrpZprofitDetail.cancel(dbpool,iProvisonalNo);
		blPrpZprofit.cancel(dbpool,iProvisonalNo);
		blPrpZreinsReceive.cancel(dbpool,iProvisonalNo);
		blPrpZitemShip.cancel(dbpool,iProvisonalNo);
		blPrpZshipDriver.cancel(dbpool,iProvisonalNo);
		blPrpZlimit.cancel(dbpool,iProvisonalNo);
		blPrpZdeductible.cancel(dbpool,iProvisonalNo);
		blPrpZname.cancel(dbpool,iProvisonalNo);
		blPrpZmainProp.cancel(dbpool,iProvisonalNo);
		blPrpZmainCargo.cancel(dbpool,iProvisonalNo);
		blPrpZmainCargoSub.cancel(dbpool,iProvisonalNo);
		blPrpZrenewal.cancel(dbpool,iProvisonalNo);

		blPrpZitemAgri.cancel(dbpool,iProvisonalNo);
		blPrpZitemCargo.cancel(dbpool,iProvisonalNo);
		blPrpZitemDevice.cancel(dbpool,iProvisonalNo);
		blPrpZitemPlane.cancel(dbpool,iProvisonalNo);
		blPrpZitemHouse.cancel(dbpool,iProvisonalNo);
		blPrpZitemProp.cancel(dbpool,iProvisonalNo);
		blPrpZmainAgri.cancel(dbpool,iProvisonalNo);

		blPrpZmainCoeff.cancel(dbpool,iProvisonalNo);
		blPrpZmainConstruct.cancel(dbpool,iProvisonalNo);
		blPrpZmainCredit.cancel(dbpool,iProvisonalNo);
		blPrpZmainInvest.cancel(dbpool,iProvisonalNo);
		blPrpZmainLiab.cancel(dbpool,iProvisonalNo);
		blPrpZmainLoan.cancel(dbpool,iProvisonalNo);
		blPrpZmainAgri.cancel(dbpool,iProvisonalNo);
		blPrpZmainSub.cancel(dbpool,iProvisonalNo);		
		blPrpZexchange.cancel(dbpool,iProvisonalNo);
		blPrpZprintExchange.cancel(dbpool,iProvisonalNo);

		// The danger, reinsurance-trial and reinsurance-share tables are cleared here even though
		// no save path writes them, so an update wipes their stored rows.
		blPrpZdangerItem.cancel(dbpool, iProvisonalNo);
		blPrpZdangerTot.cancel(dbpool, iProvisonalNo);
		blPrpZdangerPlan.cancel(dbpool, iProvisonalNo);
		blPrpZdangerUnit.cancel(dbpool, iProvisonalNo);
		blPrpZreinsTrial.cancel(dbpool, iProvisonalNo);
		blPrpZreinsShare.cancel(dbpool, iProvisonalNo);
		blPrpZexpense.cancel(dbpool, iProvisonalNo);
		blPrpZreinsCeded.cancel(dbpool, iProvisonalNo);
		blPrpZbatch.cancel(dbpool,iProvisonalNo);
    // The main record is removed last, after every dependent table of the same number.
    blPrpZmain.cancel(dbpool,iProvisonalNo);
  }

/**
  * 功 能: 根据险别计算该笔投保信息的保额和保费合计,
  *并更新投保主表中的币别、保额和保费。
  * @return： BLProvisonal
  * @Exception: UserException (用户级别异常),Exception (系统级别异常)
  */
  public BLProvisonal ProvisonalCal() throws UserException,Exception
  {
      // sumAmount holds only the current item kind's counted amount and is reset on each pass; the
      // two running totals are written to the main record at the end.
      double sumAmount = 0;//险别保额合计
      double sumItemAmount = 0;//保险财产（标的）保额合计
      double sumItemPremium = 0;//保险标的保费合计

      PrpZitemKindSchema prpZitemKindSchema = new PrpZitemKindSchema();
      PrpZmainSchema prpZmainSchema = new PrpZmainSchema();
      new PubTools();

      // The main record at index 0 is the one that receives the new currency and totals.
      prpZmainSchema = getBLPrpZmain().getArr(0);

      // More than one fee record is taken to mean the item kinds use different currencies, in
      // which case every amount and premium is converted to CNY.
      boolean iFlag = false; //费率是否为多种货币标志

      //判断险别费率是否是多种货币
      if(getBLPrpZfee().getSize() > 1)
      {
        iFlag = true;
      }

      // Every item kind is visited; with none, both totals stay 0 and are stored as "0.0".
      for(int i =0; i < this.getBLPrpZitemKind().getSize(); i++)
      {
          sumAmount = 0;
          // Only item kinds whose calculate flag is "Y" contribute their amount; premiums are
          // added for every item kind regardless of the flag.
          prpZitemKindSchema = getBLPrpZitemKind().getArr(i);

          // 保薪类险别没有保险金额，因此计算保险金额合计时不需要将其金额算入
          if(prpZitemKindSchema.getCalculateFlag().equals("Y"))
             sumAmount = Double.parseDouble(ChgData.chgStrZero(prpZitemKindSchema.getAmount()));
                  // Conversion uses the rate from the item kind's currency to CNY at the main
                  // record's start date. For example, amount 1000 at rate 7 adds 7000 to the
                  // amount total.
                  if(iFlag == true)//费率是否为多种币别
                  {
                      sumItemAmount += sumAmount
                                      * PubTools.getExchangeRate(prpZitemKindSchema.getCurrency(),
                                                                "CNY", getBLPrpZmain().getArr(0).getStartDate());
                      sumItemPremium += Double.parseDouble(ChgData.chgStrZero(prpZitemKindSchema.getPremium()))
                                      * PubTools.getExchangeRate(prpZitemKindSchema.getCurrency(),
                                                                 "CNY", getBLPrpZmain().getArr(0).getStartDate());
                  }
                  else
                  {
                      // With a single fee record the values are added unconverted. For example,
                      // kind A (flag Y, amount 100000, premium 500) and kind B (flag N, amount
                      // 20000, premium 300) give SumAmount "100000.0" and SumPremium "800.0".
                      sumItemAmount += sumAmount;
                      sumItemPremium += Double.parseDouble(ChgData.chgStrZero(prpZitemKindSchema.getPremium()));
                  }
      }
      if(iFlag == true)
      {
          prpZmainSchema.setCurrency("CNY");
      }
      else
      {
          // In the single-currency case the main record takes the currency of the last item kind
          // the loop visited.
          prpZmainSchema.setCurrency(prpZitemKindSchema.getCurrency());
      }
      //设置保险财产（标的）保额合计
      prpZmainSchema.setSumAmount(String.valueOf(sumItemAmount));
      //设置保险标的保费合计
      prpZmainSchema.setSumPremium(String.valueOf(sumItemPremium));

      // Drops the first main record and stores the updated one through setArr, so the holder ends
      // up carrying the recalculated totals.
      getBLPrpZmain().remove(0);
      getBLPrpZmain().setArr(prpZmainSchema);
      // Returns this same object, so the call can be chained with a save.
      return this;
  }


  /**
    * 功 能: 核对保险时间是否有重叠
    *
    * @return： 保险时间没有重叠 FALSE 重叠 TRUE
    * @Exception: UserException (用户级别异常),Exception (系统级别异常)
    */
    public boolean checkPeriod() throws UserException,Exception
    {
        // Returns true when another stored application for the same vehicle has an insurance
        // period overlapping this one; the car record and main record at index 0 must be loaded
        // first.
        String strPrpZitemCarWherePart = "";
        String strPrpZmainWherePart = "";
        String strProvisonalTemp = "";
        String strMessage = "";
        int intCount = 0;
        int iCount = 0;
        BLPrpZitemCar blPrpZitemCarTemp = new BLPrpZitemCar();
        BLPrpZmain blPrpZmainTemp = new BLPrpZmain();
        DBPrpCmain dbPrpCmainTemp = new DBPrpCmain();

        // Two fixed license-number texts bypass the check entirely and report no overlap, because
        // they cannot identify a single vehicle.
        if(blPrpZitemCar.getArr(0).getLicenseNo().equals("暂未上牌") || blPrpZitemCar.getArr(0).getLicenseNo().equals("工地车"))
        {
           return false;
        }
        else
        {
           // A vehicle is matched on license number, license colour code and car kind code
           // together, taken from the first car record.
           strPrpZitemCarWherePart = "LicenseNo='" + blPrpZitemCar.getArr(0).getLicenseNo() + "'"
                                   + "AND LicenseColorCode="
                                   + "'"+ blPrpZitemCar.getArr(0).getLicenseColorCode()+"'"
                                   + "AND CarKindCode="
                                   + "'"+ blPrpZitemCar.getArr(0).getCarKindCode()+"'";
           blPrpZitemCarTemp.query(strPrpZitemCarWherePart, 0);
           for(intCount=0; intCount < blPrpZitemCarTemp.getSize(); intCount++)
           {
              // Main records whose OthFlag has '1' in the second, third or fourth character
              // (substr is 1-based) are left out, so only those are compared.
              strPrpZmainWherePart = "ProvisonalNo = '" + blPrpZitemCarTemp.getArr(intCount).getProvisonalNo() + "'"
                                     + " AND subStr(PrpZmain.OthFlag,4,1)!="+"'1'"
                                     + " AND subStr(PrpZmain.OthFlag,3,1)!="+"'1'"
                                     + " AND subStr(PrpZmain.OthFlag,2,1)!="+"'1'";
              // Only the first main record returned for each matching car row is compared.
              blPrpZmainTemp.query(strPrpZmainWherePart);
              // Periods overlap when the other start is not after this end and the other end is
              // not before this start, both inclusive, so a period ending on the day this one
              // starts counts. The application's own number is excluded so it never matches
              // itself.
              if((blPrpZmainTemp.getArr(0).getStartDate().compareTo(blPrpZmain.getArr(0).getEndDate()) <= 0
                  && blPrpZmainTemp.getArr(0).getEndDate().compareTo(blPrpZmain.getArr(0).getStartDate()) >= 0)
                  && !blPrpZmainTemp.getArr(0).getProvisonalNo().equals(blPrpZmain.getArr(0).getProvisonalNo()))
              {
                  // An overlapping number is collected only when getInfo returns 0 or 100 for it;
                  // any other return leaves it out.
                  iCount = dbPrpCmainTemp.getInfo(blPrpZmainTemp.getArr(0).getProvisonalNo());
                  if(iCount == 0 || iCount == 100 )
                  {
                     // Numbers are concatenated with no separator between them.
                     strProvisonalTemp = strProvisonalTemp + blPrpZmainTemp.getArr(0).getProvisonalNo();
                  }
              }
           }
           // Any collected number makes the result true.
           if(strProvisonalTemp.length() > 0 && strProvisonalTemp != null)
           {
              strMessage = "本车与以下投保单号存在保期重复:" + strProvisonalTemp;
              return true;
           }
           return false;
        }
    }

/**
  * 功 能: 根据车牌号、发动机号核是否有多条重复询价记录
  *
  * @return： 只有一条记录 FALSE 存在大于一条的情况 TRUE
  * @Exception: UserException (用户级别异常),Exception (系统级别异常)
  */
 public boolean check() throws SQLException,Exception
 {
	 	// Counts stored car rows that are joined to a main record and match this vehicle, then
	 	// reports true when the count is above one. The first car record must be loaded first.
	 	System.err.println("已经进入重复询价检查方法check");
     	String         strSql          = "";
     	String         strEngineNo     = "";//发动机号
     	String         strOtherNature  = "";//其他性质
     	String         strOtherNature7 = "";//其他性质中查找第七位
     	String         strLicenseNo    = "";//车牌号
     	int            intCount        = 0;
        strEngineNo     = blPrpZitemCar.getArr(0).getEngineNo();
        strOtherNature  = blPrpZitemCar.getArr(0).getOtherNature();
        // The seventh character of OtherNature picks the key: '0' matches on engine number, '1' on
        // license number. A value shorter than seven characters throws
        // StringIndexOutOfBoundsException.
        strOtherNature7 = strOtherNature.substring(6,7);
        strLicenseNo    = blPrpZitemCar.getArr(0).getLicenseNo();
	 	String strRiskCode      = "";
        strRiskCode     = blPrpZitemCar.getArr(0).getRiskCode();
        if(strOtherNature7.equals("0"))//如果为新车--判断发动机号
        {
        	System.err.println("我是新车啊");
		  // Matching is on engine number alone, so any stored application for the same engine
		  // counts, whatever its risk code.
		  strSql = "select count(*) from PrpZitemCar a, PrpZmain b "
	        		  +" where a.ProvisonalNo=b.ProvisonalNo and a.EngineNo='"+strEngineNo+"' "
	        		  ;
		  System.err.println("我是新车啊"+strSql);
		  DbPool dbpool = new DbPool();
		  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try
		  {
			  ResultSet rs = dbpool.query(strSql);
			  // A count query returns exactly one row, so intCount takes the count here.
			  if(rs.next())
			  {
				  intCount = rs.getInt(1);
				  rs.close();
			  }
			  dbpool.close();
		  }catch(SQLException sqlException)
		  {
			  dbpool.close();
			  throw sqlException;
		  }catch(Exception e)
		  {
			  dbpool.close();
			  throw e;
		  }
		  finally
		  {
			  dbpool.close();
		  }
        }
        else if(strOtherNature7.equals("1"))//如果为旧车--判断车牌号
        {
        	System.err.println("我是旧车啊");
		  // The same count as above, keyed by license number instead of engine number.
		  strSql = "select count(*) from PrpZitemCar a, PrpZmain b "
	        		  +" where a.ProvisonalNo=b.ProvisonalNo and a.LicenseNo='"+strLicenseNo+"' "
	        		  ;
		  System.err.println("我是旧车啊"+strSql);
		  DbPool dbpool = new DbPool();
		  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try
		  {
			  ResultSet rs = dbpool.query(strSql);
			  if(rs.next())
			  {
				  intCount = rs.getInt(1);
				  rs.close();
			  }
			  dbpool.close();
		  }catch(SQLException sqlException)
		  {
			  dbpool.close();
			  throw sqlException;
		  }catch(Exception e)
		  {
			  dbpool.close();
			  throw e;
		  }
		  finally
		  {
			  dbpool.close();
		  }
        }
        // Any other seventh character leaves intCount at 0 and gives false. A count of exactly
        // one, such as the application's own saved row, also gives false; only two or more matches
        // give true.
        if(intCount>1)
        	return true;
        else
        	return false;
     }

  public void calculate()
  {
  }
  
  /**
   * 功 能: 获取大保单的险别分项信息
   * @param iProvisonalNo : String  大保单的投保单号
   * @param insuredSerialNo : String  被保险人的序列号
   * @return： void
   * @Exception: UserException (用户级别异常),Exception (系统级别异常)
   */
  public void getHugeItemKindData(String iProvisonalNo, String insuredSerialNo) throws UserException, Exception
  {
    // Loads the main record, then only the rows that belong to one insured of a large application.
    // With a null or blank serial number only the main record is loaded.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      blPrpZmain.getData(dbpool, iProvisonalNo);
      if(insuredSerialNo != null && insuredSerialNo.trim().length() > 0)
      {
        // 先从PrpZinsured中查出序列号或关联序列号为insuredSerialNo的记录
        String condition = " ProvisonalNo = '" + iProvisonalNo + "' ";
        condition += "AND (SerialNo = '" + insuredSerialNo + "' ";
        condition += "OR RelateSerialNo = '" + insuredSerialNo +"')";
        // Picks up the insured itself and every insured row whose RelateSerialNo points to it. For
        // example, serial 3 with one related row 5 loads rows 3 and 5.
        blPrpZinsured.query(dbpool, condition, 0);
        
        // 在PrpZItemKind中查找FamilyNo为insuredSerialNo的记录
        condition = " ProvisonalNo = '" + iProvisonalNo + "' ";
        condition += "AND FamilyNo = '" + insuredSerialNo + "'";
        // Item kinds are linked to the insured by FamilyNo equal to the requested serial number,
        // not by the related serials.
        blPrpZitemKind.query(dbpool, condition, 0);
        
        // 在PrpZInsuredArtif和PrpZInsuredNature中查找对应SerialNo的记录
        StringBuffer serialNos = new StringBuffer();
        // Builds a quoted, comma-separated serial list from the rows just loaded; the rows 3 and 5
        // above give '3','5'.
        for(int i = 0; i < blPrpZinsured.getSize(); i++)
        {
          serialNos.append("'");
          serialNos.append(blPrpZinsured.getArr(i).getSerialNo());
          serialNos.append("'");
          if(i < blPrpZinsured.getSize()-1)
          {
            serialNos.append(",");
          }
        }
        condition = " ProvisonalNo = '" + iProvisonalNo + "' ";
        condition += "AND SerialNo In ("+serialNos.toString()+")";
        // The artificial-person and nature holders are narrowed to the same serial list.
        blPrpZinsuredArtif.query(dbpool, condition, 0);
        blPrpZinsuredNature.query(dbpool, condition, 0);
      }
    }
    catch (Exception e)
    {
      throw e;
    }
    finally
    {
      // Closed on every path; exceptions from the queries are rethrown unchanged.
      dbpool.close(); 
    }
  }
  
  /**
   * 功 能: 保存大保单的险别分项信息
   * @param insuredSerialNo : String  被保险人的序列号
   * @return： void
   * @Exception: UserException (用户级别异常),Exception (系统级别异常)
   */
  public void saveHugeItemKindData(String insuredSerialNo) throws UserException, Exception
  {
    // Rewrites one insured's subset in a single transaction. The stored rows for the insured and
    // its related rows are deleted, then the in-memory holders are written back as they stand, so
    // they should hold just that subset, such as getHugeItemKindData loads.
    String iProvisonalNo = blPrpZmain.getArr(0).getProvisonalNo();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      
      // 得到该被保险人及其关联记录的SerialNo
      String condition = " ProvisonalNo = '" + iProvisonalNo + "' ";
      condition += "AND (SerialNo = '" + insuredSerialNo + "' ";
      condition += "OR RelateSerialNo = '" + insuredSerialNo +"')";
      // This local holder shadows the field of the same name. It reads the serial numbers
      // currently stored in the database, while the field keeps the in-memory rows that are saved
      // later.
      BLPrpZinsured blPrpZinsured = new BLPrpZinsured();
      blPrpZinsured.query(dbpool, condition, 0);
      StringBuffer serialNos = new StringBuffer();
      for(int i = 0; i < blPrpZinsured.getSize(); i++)
      {
        serialNos.append("'");
        serialNos.append(blPrpZinsured.getArr(i).getSerialNo());
        serialNos.append("'");
        if(i < blPrpZinsured.getSize()-1)
        {
          serialNos.append(",");
        }
      }
      String strSqlStatement = "";
      
      condition = " ProvisonalNo = '" + iProvisonalNo + "' ";
      condition += "AND SerialNo In ("+serialNos.toString()+")";
      // Artificial-person and nature rows are deleted before the insured rows that share their
      // serial numbers.
      strSqlStatement = " DELETE FROM PrpZinsuredArtif WHERE " + condition;
      dbpool.delete(strSqlStatement);
      strSqlStatement = " DELETE FROM PrpZinsuredNature WHERE " + condition;
      dbpool.delete(strSqlStatement);
      strSqlStatement = " DELETE FROM PrpZinsured WHERE " + condition;
      dbpool.delete(strSqlStatement);
      
      // 删除insuredSerialNo对应的险别记录
      condition = " ProvisonalNo = '" + iProvisonalNo + "' ";
      condition += "AND FamilyNo = '" + insuredSerialNo + "'";
      // Item kinds of this insured's family are replaced, while item kinds of other families
      // remain untouched.
      strSqlStatement = " DELETE FROM PrpZitemkind WHERE " + condition;
      dbpool.delete(strSqlStatement);
      
      // 在保存对应的被保人，被保法人和险别的记录
      getBLPrpZmain().getArr(0).setFlag("1");
      getBLPrpZmain().getArr(0).setFlag("1");
      DBPrpZmain dbPrpZmainTemp = new DBPrpZmain();
      dbPrpZmainTemp.setSchema(blPrpZmain.getArr(0));
      dbPrpZmainTemp.update(dbpool);
      // this.blPrpZinsured refers to the field holding the edited rows, not the local holder used
      // for the lookup.
      this.blPrpZinsured.save(dbpool);
      blPrpZinsuredNature.save(dbpool);
      blPrpZinsuredArtif.save(dbpool);
      blPrpZitemKind.save(dbpool);
        
      // Deletes, the main update and inserts are committed together; any failure rolls all of them
      // back and rethrows.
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

  /**
   * 功 能: 获取投保单最大的被保险人序列号
   * @param provisonalNo : String  投保单号
   * @return： int 最大的被保险人序列号
   * @Exception: UserException (用户级别异常),Exception (系统级别异常)
   */
  public int getMaxInsuredSerialNo(String provisonalNo) throws UserException, Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    // 1 is kept only when the query returns no row at all.
    int maxSerialNo = 1;
    try
    {
      // max over an application with no insured rows still returns one row holding SQL NULL, and
      // getInt reads NULL as 0, so such an application yields 0.
      ResultSet rs = dbpool.executeQuery(
          "Select max(serialNo) from PrpZinsured Where ProvisonalNo = '" + provisonalNo + "'");
      if(rs.next()){
        maxSerialNo = rs.getInt(1);
      }
      rs.close();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Errors are printed and rethrown, and the pool is closed in finally on either path.
      throw e;
    }
    finally{
      dbpool.close();
    }
    System.out.println("MaxSerialNo="+maxSerialNo);
    return maxSerialNo;
  }

	/**
	 * The compulsory-insurance accessors below only pass the holders in and out; nothing else in
	 * this class reads these fields.
	 */
	public BLCICaseDemand getBLCICaseDemand() {
		return blCICaseDemand;
	}
	public void setBLCICaseDemand(BLCICaseDemand blCICaseDemand) {
		this.blCICaseDemand = blCICaseDemand;
	}
	public BLCIEndorValid getBLCIEndorValid() {
		return blCIEndorValid;
	}
	public void setBLCIEndorValid(BLCIEndorValid blCIEndorValid) {
		this.blCIEndorValid = blCIEndorValid;
	}
	public BLCIInsureDemand getBLCIInsureDemand() {
		return blCIInsureDemand;
	}
	public void setBLCIInsureDemand(BLCIInsureDemand blCIInsureDemand) {
		this.blCIInsureDemand = blCIInsureDemand;
	}
	public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
		return blCIInsureDemandLoss;
	}
	public void setBLCIInsureDemandLoss(BLCIInsureDemandLoss blCIInsureDemandLoss) {
		this.blCIInsureDemandLoss = blCIInsureDemandLoss;
	}
	public BLCIInsureDemandPay getBLCIInsureDemandPay() {
		return blCIInsureDemandPay;
	}
	public void setBLCIInsureDemandPay(BLCIInsureDemandPay blCIInsureDemandPay) {
		this.blCIInsureDemandPay = blCIInsureDemandPay;
	}
public BLCIInsureValid getBLCIInsureValid() {
	return blCIInsureValid;
}
public void setBLCIInsureValid(BLCIInsureValid blCIInsureValid) {
	this.blCIInsureValid = blCIInsureValid;
}
/**
 * These accessors are spelled getBlPrpZriskValuat and setBlPrpZriskValuat, with a lower-case l,
 * unlike the BLPrp pattern of most other accessors.
 */
public BLPrpZriskValuat getBlPrpZriskValuat() {
    return blPrpZriskValuat;
}
public void setBlPrpZriskValuat(
		BLPrpZriskValuat blPrpZRiskValuat) {
    blPrpZriskValuat = blPrpZRiskValuat;
}
/**
 * The cargo-sub holder set here is the one that the next save, getData or cancel uses.
 */
public BLPrpZmainCargoSub getBLPrpZmainCargoSub()
{
    return blPrpZmainCargoSub;
}
public void setBLPrpZmainCargoSub(BLPrpZmainCargoSub blPrpZmainCargoSub)
{
    this.blPrpZmainCargoSub = blPrpZmainCargoSub;
}
//车型售价设置方式的维护
public BLCIVehiclePrice getBlCIVehiclePrice() {
	// The vehicle-price holder is also only passed through; no save or load here reaches it.
	return blCIVehiclePrice;
}
public void setBlCIVehiclePrice(BLCIVehiclePrice blCIVehiclePrice) {
	this.blCIVehiclePrice = blCIVehiclePrice;
}


}
