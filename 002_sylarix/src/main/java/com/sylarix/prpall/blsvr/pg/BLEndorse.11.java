package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemPlaneSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpPitemCargoSchema;
import com.sylarix.prpall.schema.PrpPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpPitemHouseSchema;
import com.sylarix.prpall.schema.PrpPitemPlaneSchema;
import com.sylarix.prpall.schema.PrpPitemPropSchema;
import com.sylarix.utility.error.UserException;

/**
 * Builds the P-table item rows of an endorsement by pairing each item row of the new policy with
 * its matching row in the old policy. The results are appended to this object's P-table lists.
 */
public class BLEndorse{
  
  //创建P表货运险的标的信息
  private void generatePrpPitemCargo(BLPolicy iPolicyOld,BLPolicy iPolicyNew)throws UserException,Exception{
    // Example: new flags "", "I", "" against old rows A and B. Row 0 pairs with A, row 1 pairs
    // with itself, and row 2 pairs with B.
    int i=0;
    int intOld=0;
    // Set to 1 when an unflagged new row has no old row left. That row then produces no P-table
    // entry.
    int intflag=0;
    PrpPitemCargoSchema prpPitemCargoSchema=null;
    PrpCitemCargoSchema prpCitemCargoOldSchema=null;
    PrpCitemCargoSchema prpCitemCargoNewSchema=null;
    for(i=0;i<iPolicyNew.getBLPrpCitemCargo().getSize();i++){
      prpCitemCargoNewSchema=iPolicyNew.getBLPrpCitemCargo().getArr(i);
      // A flag starting with 'I' marks an inserted item, which has no old counterpart. An empty
      // flag counts as an existing item. The flag must not be null.
      if(
        prpCitemCargoNewSchema.getFlag().length()>0
        &&prpCitemCargoNewSchema.getFlag().charAt(0)=='I'
      ){//新增的险别
        // Inserted rows take their field values from themselves and do not advance the old-row
        // cursor.
        prpCitemCargoOldSchema=prpCitemCargoNewSchema;
      }else if(intOld<iPolicyOld.getBLPrpCitemCargo().getSize()){
        // Existing rows consume old rows strictly in order, so unflagged new rows must appear in
        // the same order as the old policy's rows.
        prpCitemCargoOldSchema=iPolicyOld.getBLPrpCitemCargo().getArr(intOld);
        intOld++;
      }else{
        // Unlike the other item types, cargo has no size check. Surplus unflagged rows are skipped
        // one by one instead of aborting the whole list.
        intflag=1;
      }
      if(intflag==0){
      prpPitemCargoSchema=new PrpPitemCargoSchema();
      //字段赋值
      prpPitemCargoSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
      prpPitemCargoSchema.setPolicyNo(prpCitemCargoOldSchema.getPolicyNo());
      prpPitemCargoSchema.setRiskCode(prpCitemCargoOldSchema.getRiskCode());
      prpPitemCargoSchema.setItemNo(prpCitemCargoOldSchema.getItemNo());
      prpPitemCargoSchema.setLineNo(prpCitemCargoOldSchema.getLineNo());
      prpPitemCargoSchema.setMarks(prpCitemCargoOldSchema.getMarks());
      prpPitemCargoSchema.setQuantity(prpCitemCargoOldSchema.getQuantity());
      prpPitemCargoSchema.setItemDescription(prpCitemCargoOldSchema.getItemDescription());
      // Only the flag comes from the new row. Every other field keeps the old value, or the
      // inserted row's own value.
      prpPitemCargoSchema.setFlag(prpCitemCargoNewSchema.getFlag());
      //add
      this.getBLPrpPitemCargo().setArr(prpPitemCargoSchema);
      }
      // The skip marker is cleared for every row, so one missing old row does not suppress the
      // rows after it.
      intflag=0;
    }
  }
  
  //创建P表设备标的信息
  private void generatePrpPitemDevice(BLPolicy iPolicyOld,BLPolicy iPolicyNew)throws UserException,Exception{
    int i=0;
    int intOld=0;
    PrpPitemDeviceSchema prpPitemDeviceSchema=null;
    PrpCitemDeviceSchema prpCitemDeviceOldSchema=null;
    PrpCitemDeviceSchema prpCitemDeviceNewSchema=null;
    // If the new policy has fewer device rows than the old one, nothing is generated for devices.
    // The method only logs a message and returns, without throwing.
    if(iPolicyNew.getBLPrpCitemDevice().getSize()
        <iPolicyOld.getBLPrpCitemDevice().getSize()
    ){
      System.err.println("BLEndorse.generatePrpPitemDevice: new.size<old.size !!!");
      return;
    }

    for(i=0;i<iPolicyNew.getBLPrpCitemDevice().getSize();i++){
      prpCitemDeviceNewSchema=iPolicyNew.getBLPrpCitemDevice().getArr(i);
      // Same pairing as cargo: 'I' rows pair with themselves, and other rows take the next old row
      // in order.
      if(  prpCitemDeviceNewSchema.getFlag().length()>0
          &&prpCitemDeviceNewSchema.getFlag().charAt(0)=='I'
      ){//新增的险别
        prpCitemDeviceOldSchema=prpCitemDeviceNewSchema;
      }else{
        prpCitemDeviceOldSchema=iPolicyOld.getBLPrpCitemDevice().getArr(intOld);
        intOld++;
      }
      prpPitemDeviceSchema=new PrpPitemDeviceSchema();
      //字段赋值
      prpPitemDeviceSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
      prpPitemDeviceSchema.setPolicyNo(prpCitemDeviceOldSchema.getPolicyNo());
      prpPitemDeviceSchema.setRiskCode(prpCitemDeviceOldSchema.getRiskCode());
      prpPitemDeviceSchema.setItemNo(prpCitemDeviceOldSchema.getItemNo());

      prpPitemDeviceSchema.setDeviceNo(prpCitemDeviceOldSchema.getDeviceNo());
      prpPitemDeviceSchema.setModel(prpCitemDeviceOldSchema.getModel());
      prpPitemDeviceSchema.setMakeFactory(prpCitemDeviceOldSchema.getMakeFactory());
      prpPitemDeviceSchema.setMakeYear(prpCitemDeviceOldSchema.getMakeYear());
      prpPitemDeviceSchema.setFuelName(prpCitemDeviceOldSchema.getFuelName());
      prpPitemDeviceSchema.setPreUseTemperature(
                                  prpCitemDeviceOldSchema.getPreUseTemperature());
      prpPitemDeviceSchema.setRealUseTemperature(
                                  prpCitemDeviceOldSchema.getRealUseTemperature());
      prpPitemDeviceSchema.setPreUsePressure(
                                  prpCitemDeviceOldSchema.getPreUsePressure());
      prpPitemDeviceSchema.setRealUsePressure(
                                  prpCitemDeviceOldSchema.getRealUsePressure());
      prpPitemDeviceSchema.setCapacity(prpCitemDeviceOldSchema.getCapacity());
      prpPitemDeviceSchema.setUseDate(prpCitemDeviceOldSchema.getUseDate());
      prpPitemDeviceSchema.setUsage(prpCitemDeviceOldSchema.getUsage());
      prpPitemDeviceSchema.setRemark(prpCitemDeviceOldSchema.getRemark());
      // Flag, device name and make date come from the new row. All other device fields come from
      // the paired old row.
      prpPitemDeviceSchema.setFlag(prpCitemDeviceNewSchema.getFlag());
      prpPitemDeviceSchema.setDeviceName(prpCitemDeviceNewSchema.getDeviceName());
      prpPitemDeviceSchema.setMakeDate(prpCitemDeviceNewSchema.getMakeDate());
      //add
      this.getBLPrpPitemDevice().setArr(prpPitemDeviceSchema);
    }

  }

  //创建P表飞机标的信息
  private void generatePrpPitemPlane(BLPolicy iPolicyOld,BLPolicy iPolicyNew)throws UserException,Exception{
    int i=0;
    int intOld=0;
    PrpPitemPlaneSchema prpPitemPlaneSchema=null;
    PrpCitemPlaneSchema prpCitemPlaneOldSchema=null;
    PrpCitemPlaneSchema prpCitemPlaneNewSchema=null;
    // A shorter new plane list aborts plane generation after logging, with no exception raised.
    if(iPolicyNew.getBLPrpCitemPlane().getSize()
        <iPolicyOld.getBLPrpCitemPlane().getSize()
        ){
      System.err.println("BLEndorse.generatePrpPitemPlane: new.size<old.size !!!");
      return;
    }
    for(i=0;i<iPolicyNew.getBLPrpCitemPlane().getSize();i++){
      prpCitemPlaneNewSchema=iPolicyNew.getBLPrpCitemPlane().getArr(i);
      if(  prpCitemPlaneNewSchema.getFlag().length()>0
          &&prpCitemPlaneNewSchema.getFlag().charAt(0)=='I'
      ){//新增的险别
        prpCitemPlaneOldSchema=prpCitemPlaneNewSchema;
      }else{
        prpCitemPlaneOldSchema=iPolicyOld.getBLPrpCitemPlane().getArr(intOld);
        intOld++;
      }
      prpPitemPlaneSchema=new PrpPitemPlaneSchema();
      //字段赋值
      prpPitemPlaneSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
      prpPitemPlaneSchema.setPolicyNo(prpCitemPlaneOldSchema.getPolicyNo());
      prpPitemPlaneSchema.setRiskCode(prpCitemPlaneOldSchema.getRiskCode());
      prpPitemPlaneSchema.setItemNo(prpCitemPlaneOldSchema.getItemNo());

      prpPitemPlaneSchema.setRiskKind(prpCitemPlaneOldSchema.getRiskKind());
      prpPitemPlaneSchema.setLicenceNo(prpCitemPlaneOldSchema.getLicenceNo());
      prpPitemPlaneSchema.setItemStatus(prpCitemPlaneOldSchema.getItemStatus());
      prpPitemPlaneSchema.setPlaneType(prpCitemPlaneOldSchema.getPlaneType());
      prpPitemPlaneSchema.setModel(prpCitemPlaneOldSchema.getModel());
      prpPitemPlaneSchema.setFactoryNo(prpCitemPlaneOldSchema.getFactoryNo());
      prpPitemPlaneSchema.setFactoryDate(prpCitemPlaneOldSchema.getFactoryDate());
      prpPitemPlaneSchema.setMakeYear(prpCitemPlaneOldSchema.getMakeYear());
      prpPitemPlaneSchema.setAirLineCName(prpCitemPlaneOldSchema.getAirLineCName());
      prpPitemPlaneSchema.setAirLineEName(prpCitemPlaneOldSchema.getAirLineEName());
      prpPitemPlaneSchema.setRange(prpCitemPlaneOldSchema.getRange());
      prpPitemPlaneSchema.setSeatCount(prpCitemPlaneOldSchema.getSeatCount());
      prpPitemPlaneSchema.setLoanStatus(prpCitemPlaneOldSchema.getLoanStatus());
      prpPitemPlaneSchema.setPlaneUsage(prpCitemPlaneOldSchema.getPlaneUsage());
      prpPitemPlaneSchema.setStopDays(prpCitemPlaneOldSchema.getStopDays());
      prpPitemPlaneSchema.setStartDate(prpCitemPlaneOldSchema.getStartDate());
      prpPitemPlaneSchema.setEndDate(prpCitemPlaneOldSchema.getEndDate());
      prpPitemPlaneSchema.setImportDate(prpCitemPlaneOldSchema.getImportDate());
      prpPitemPlaneSchema.setUSDAmount(prpCitemPlaneOldSchema.getUSDAmount());
      prpPitemPlaneSchema.setJPYAmount(prpCitemPlaneOldSchema.getJPYAmount());
      prpPitemPlaneSchema.setRemark(prpCitemPlaneOldSchema.getRemark());
      // For planes, only the flag is taken from the new row.
      prpPitemPlaneSchema.setFlag(prpCitemPlaneNewSchema.getFlag());
      //add
      this.getBLPrpPitemPlane().setArr(prpPitemPlaneSchema);
    }

  }

  //创建P表房屋标的信息
  private void generatePrpPitemHouse(BLPolicy iPolicyOld,BLPolicy iPolicyNew)throws UserException,Exception{
    int i=0;
    int intOld=0;
    PrpPitemHouseSchema prpPitemHouseSchema=null;
    PrpCitemHouseSchema prpCitemHouseOldSchema=null;
    PrpCitemHouseSchema prpCitemHouseNewSchema=null;
    // A shorter new house list aborts house generation after logging, with no exception raised.
    if(iPolicyNew.getBLPrpCitemHouse().getSize()
        <iPolicyOld.getBLPrpCitemHouse().getSize()
    ){
      System.err.println("BLEndorse.generatePrpPitemHouse: new.size<old.size !!!");
      return;
    }

    for(i=0;i<iPolicyNew.getBLPrpCitemHouse().getSize();i++){
      prpCitemHouseNewSchema=iPolicyNew.getBLPrpCitemHouse().getArr(i);
      if(  prpCitemHouseNewSchema.getFlag().length()>0
          &&prpCitemHouseNewSchema.getFlag().charAt(0)=='I'
      ){//新增的险别
        prpCitemHouseOldSchema=prpCitemHouseNewSchema;
      }else{
        prpCitemHouseOldSchema=iPolicyOld.getBLPrpCitemHouse().getArr(intOld);
        intOld++;
      }
      prpPitemHouseSchema=new PrpPitemHouseSchema();
      //字段赋值
      prpPitemHouseSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
      prpPitemHouseSchema.setPolicyNo(prpCitemHouseOldSchema.getPolicyNo());
      prpPitemHouseSchema.setRiskCode(prpCitemHouseOldSchema.getRiskCode());
      prpPitemHouseSchema.setItemNo(prpCitemHouseOldSchema.getItemNo());

      prpPitemHouseSchema.setStructure(prpCitemHouseOldSchema.getStructure());
      prpPitemHouseSchema.setBuildArea(prpCitemHouseOldSchema.getBuildArea());
      prpPitemHouseSchema.setRemark(prpCitemHouseOldSchema.getRemark());
      // For houses, only the flag is taken from the new row.
      prpPitemHouseSchema.setFlag(prpCitemHouseNewSchema.getFlag());
      //add
      this.getBLPrpPitemHouse().setArr(prpPitemHouseSchema);
    }

  }

  //创建P表财产标的信息
  private void generatePrpPitemProp(BLPolicy blPolicyOld,BLPolicy blPolicyNew)
      throws UserException,Exception{
    PrpPitemPropSchema prpPitemPropSchema=null;
    PrpCitemPropSchema prpCitemPropOldSchema=null;
    PrpCitemPropSchema prpCitemPropNewSchema=null;
    int intCounter=0;
    int i=0;
    // A shorter new property list aborts property generation after logging, with no exception
    // raised.
    if(blPolicyNew.getBLPrpCitemProp().getSize()
       < blPolicyOld.getBLPrpCitemProp().getSize()
    ){
      System.err.println("BLEndorse.generatePrpPitemProp: new.size<old.size !!!");
      return;
    }

    for(i=0;i<blPolicyNew.getBLPrpCitemProp().getSize();i++){
      prpCitemPropNewSchema=blPolicyNew.getBLPrpCitemProp().getArr(i);
      if(  prpCitemPropNewSchema.getFlag().length()>0
          &&prpCitemPropNewSchema.getFlag().charAt(0)=='I'
      ){//新增的险别
        prpCitemPropOldSchema=prpCitemPropNewSchema;
      }else{
        // The cursor intCounter advances only for non-inserted rows, so it always indexes the next
        // unused old row.
        prpCitemPropOldSchema=blPolicyOld.getBLPrpCitemProp().getArr(intCounter);
        intCounter++;
      }
      prpPitemPropSchema=new PrpPitemPropSchema();
      prpPitemPropSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
      prpPitemPropSchema.setPolicyNo(prpCitemPropOldSchema.getPolicyNo());
      prpPitemPropSchema.setRiskCode(prpCitemPropOldSchema.getRiskCode());
      prpPitemPropSchema.setItemNo(prpCitemPropOldSchema.getItemNo());
      prpPitemPropSchema.setRiskGrade(prpCitemPropOldSchema.getRiskGrade());
      prpPitemPropSchema.setRemark(prpCitemPropOldSchema.getRemark());
      // The flag is the only property field read from the new row. Risk grade, remark and the
      // month and week counts keep their old values.
      prpPitemPropSchema.setFlag(prpCitemPropNewSchema.getFlag());
      prpPitemPropSchema.setGrossProfitMonths(prpCitemPropOldSchema.getGrossProfitMonths());
      prpPitemPropSchema.setWageMonths(prpCitemPropOldSchema.getWageMonths());
      prpPitemPropSchema.setWageHeadWeeks(prpCitemPropOldSchema.getWageHeadWeeks());
      this.getBLPrpPitemProp().setArr(prpPitemPropSchema);
    }//end for i

  }


}
