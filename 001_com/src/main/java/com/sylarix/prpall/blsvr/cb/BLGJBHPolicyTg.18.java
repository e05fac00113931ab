package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPitemProp;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemShip;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpGJBHitemHouseSchema;
import com.sylarix.prpall.schema.PrpGJBHitemPropSchema;
import com.sylarix.prpall.schema.PrpGJBHitemShipSchema;
import com.sylarix.prpall.schema.PrpPitemPropSchema;
import com.sylarix.prpall.schema.PrpPitemShipSchema;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable {

	/** 政策变更 - 通过原标的履历账表生成批改标的履历账表对象
     */
    private PrpGJBHitemHouseSchema setPrpGJBHitemHouseSchema(PrpCitemHouseSchema prpCitemHouseSchema,
    		String strEndorseNo,String flag){
		PrpGJBHitemHouseSchema prpGJBHitemHouseSchema = new PrpGJBHitemHouseSchema();
		prpGJBHitemHouseSchema.setPolicyNo(prpCitemHouseSchema.getPolicyNo());
		prpGJBHitemHouseSchema.setEndorseNo(strEndorseNo);
		prpGJBHitemHouseSchema.setRiskCode(prpCitemHouseSchema.getRiskCode());
		prpGJBHitemHouseSchema.setItemNo(prpCitemHouseSchema.getItemNo());
		prpGJBHitemHouseSchema.setStructure(prpCitemHouseSchema.getStructure());
		prpGJBHitemHouseSchema.setBuildArea(prpCitemHouseSchema.getBuildArea());
		prpGJBHitemHouseSchema.setRemark(prpCitemHouseSchema.getRemark());
		prpGJBHitemHouseSchema.setFlag(prpCitemHouseSchema.getFlag());
		prpGJBHitemHouseSchema.setUnitValue(prpCitemHouseSchema.getUnitValue());
		prpGJBHitemHouseSchema.setSumValue(prpCitemHouseSchema.getSumValue());
		prpGJBHitemHouseSchema.setBuildTime(prpCitemHouseSchema.getBuildTime());
		prpGJBHitemHouseSchema.setUseage(prpCitemHouseSchema.getUseage());
		prpGJBHitemHouseSchema.setAddress(prpCitemHouseSchema.getAddress());
		prpGJBHitemHouseSchema.setEast(prpCitemHouseSchema.getEast());
		prpGJBHitemHouseSchema.setWest(prpCitemHouseSchema.getWest());
		prpGJBHitemHouseSchema.setSouth(prpCitemHouseSchema.getSouth());
		prpGJBHitemHouseSchema.setNorth(prpCitemHouseSchema.getNorth());
		
		prpGJBHitemHouseSchema.setRoomQuantity(prpCitemHouseSchema.getRoomQuantity());
		
		if(prpCitemHouseSchema.getFlag()!=null&&prpCitemHouseSchema.getFlag().length()>1)
		{
			prpGJBHitemHouseSchema.setFlag(flag+prpCitemHouseSchema.getFlag()
					.substring(1,prpCitemHouseSchema.getFlag().length()));
		}
		else
		{
			prpGJBHitemHouseSchema.setFlag(flag);
		}
		return prpGJBHitemHouseSchema;
	}
    /**
	 * 取值并放入ArrayList对象中
	 * 调用setPrpGJBHitemPropSchema ,getBLPrpGJBHitemProp
	 *批改账表
	 */
	private void generatePrpGJBHitemProp(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy,String strEndorseNo) throws UserException,Exception
	{
		int i=0;
		PrpGJBHitemPropSchema prpGJBHitemPropSchema=null;
		PrpCitemPropSchema prpOlditemPropSchema = null;
		PrpCitemPropSchema prpNewitemPropSchema = null;
		PrpPitemPropSchema prpPitemPropSchema = null;
		
		BLPrpPitemProp blPrpPitemProp = new BLPrpPitemProp();
		BLPrpCitemProp blPrpNewitemProp = new BLPrpCitemProp();
		BLPrpCitemProp blPrpOlditemProp = new BLPrpCitemProp();
		//批改项目对象
		blPrpPitemProp.getData(strEndorseNo);
		//新保单项目对象
		blPrpNewitemProp = blNewPolicy.getBLPrpCitemProp();
		
		blPrpOlditemProp = blOldPolicy.getBLPrpCitemProp();
		
		if(blPrpPitemProp != null && blPrpPitemProp.getSize() > 0 )
		{
			String flag = "";//通过批改标的项目flag 获得旧标的新标
			for(i = 0 ; i < blPrpPitemProp.getSize(); i++)
			{
				prpPitemPropSchema = blPrpPitemProp.getArr(i);
				flag = prpPitemPropSchema.getFlag();
				if(flag!= null && flag.startsWith("I") && blPrpNewitemProp != null && blPrpNewitemProp.getSize() > 0)//新增标的
				{
					for(int j = 0 ; j < blPrpNewitemProp.getSize() ; j++)
					{
						prpNewitemPropSchema = blPrpNewitemProp.getArr(j);
						if(prpNewitemPropSchema.getItemNo() != null && prpNewitemPropSchema.getItemNo().equals(prpPitemPropSchema.getItemNo()))
						{
							prpGJBHitemPropSchema =	setPrpGJBHitemPropSchema(prpNewitemPropSchema,strEndorseNo,flag.substring(0,1));
							getBLPrpGJBHitemProp().setArr(prpGJBHitemPropSchema);
						}
					}
					
				}
				else if(flag != null && (flag.startsWith("B") || flag.startsWith("D"))&& blPrpOlditemProp != null && blPrpOlditemProp.getSize() > 0)
				{//批改之前的值
					for(int j = 0 ; j < blPrpOlditemProp.getSize() ; j++)
					{
						prpOlditemPropSchema = blPrpOlditemProp.getArr(j);
						if(prpOlditemPropSchema.getItemNo() != null && prpOlditemPropSchema.getItemNo().equals(prpPitemPropSchema.getItemNo()))
						{
							prpGJBHitemPropSchema =	setPrpGJBHitemPropSchema(prpOlditemPropSchema,strEndorseNo,flag.substring(0,1));
							getBLPrpGJBHitemProp().setArr(prpGJBHitemPropSchema);
						}
					}
				}
				else if(flag != null && flag.startsWith("U") && blPrpNewitemProp  != null && blPrpNewitemProp.getSize() > 0 &&blPrpOlditemProp != null && blPrpOlditemProp.getSize() > 0)
				{
					for(int j = 0 ; j < blPrpNewitemProp.getSize() ; j++)
					{//批改之后的值
						prpNewitemPropSchema = blPrpNewitemProp.getArr(j);
						if(prpNewitemPropSchema.getItemNo() != null && prpNewitemPropSchema.getItemNo().equals(prpPitemPropSchema.getItemNo()))
						{
							prpGJBHitemPropSchema =	setPrpGJBHitemPropSchema(prpNewitemPropSchema,strEndorseNo,flag.substring(0,1));
							getBLPrpGJBHitemProp().setArr(prpGJBHitemPropSchema);
						}
					}
					for(int j = 0 ; j < blPrpOlditemProp.getSize() ; j++)
					{//批改之前的值
						prpOlditemPropSchema = blPrpOlditemProp.getArr(j);
						if(prpOlditemPropSchema.getItemNo() != null && prpOlditemPropSchema.getItemNo().equals(prpPitemPropSchema.getItemNo()))
						{
							prpGJBHitemPropSchema =	setPrpGJBHitemPropSchema(prpOlditemPropSchema,strEndorseNo,"u");
							getBLPrpGJBHitemProp().setArr(prpGJBHitemPropSchema);
						}
					}
				}
				else
				{
					throw new Exception("BLGJBHPolicy function generatePrpGJBHitemProp endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				}
			}
		}
	}
	/**
	 * 由保单标的生成批改账表标的，flag 首位替换为传入的批改标志
	 */
	private PrpGJBHitemPropSchema setPrpGJBHitemPropSchema(PrpCitemPropSchema prpCitemPropSchema,
			String strEndorseNo,String flag)
	{
		PrpGJBHitemPropSchema prpGJBHitemPropSchema = new PrpGJBHitemPropSchema();
		prpGJBHitemPropSchema.setPolicyNo(prpCitemPropSchema.getPolicyNo());
		prpGJBHitemPropSchema.setEndorseNo(strEndorseNo);
		prpGJBHitemPropSchema.setRiskCode(prpCitemPropSchema.getRiskCode());
		prpGJBHitemPropSchema.setItemNo(prpCitemPropSchema.getItemNo());
		prpGJBHitemPropSchema.setRiskGrade(prpCitemPropSchema.getRiskGrade());
		
		
		prpGJBHitemPropSchema.setRemark(prpCitemPropSchema.getRemark());
		prpGJBHitemPropSchema.setFlag(prpCitemPropSchema.getFlag());
		
		
		prpGJBHitemPropSchema.setGrossProfitMonths(prpCitemPropSchema.getGrossProfitMonths());
		prpGJBHitemPropSchema.setWageMonths(prpCitemPropSchema.getWageMonths());
		prpGJBHitemPropSchema.setWageHeadWeeks(prpCitemPropSchema.getWageHeadWeeks());
		
		if(prpCitemPropSchema.getFlag()!=null&&prpCitemPropSchema.getFlag().length()>1)
		{
			prpGJBHitemPropSchema.setFlag(flag+prpCitemPropSchema.getFlag()
					.substring(1,prpCitemPropSchema.getFlag().length()));
		}
		else
		{
			prpGJBHitemPropSchema.setFlag(flag);
		}
		return prpGJBHitemPropSchema;
	}
	
	/**
	 * 取值并放入ArrayList对象中
	 * 调用setPrpGJBHitemShipSchema ,getBLPrpGJBHitemShip
	 *批改账表
	 */
	private void generatePrpGJBHitemShip(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy,String strEndorseNo) throws UserException,Exception
	{
		int i=0;
		PrpGJBHitemShipSchema prpGJBHitemShipSchema=null;
		PrpCitemShipSchema  prpOlditemShipSchema = null;
		PrpCitemShipSchema  prpNewitemShipSchema = null;
		
		PrpPitemShipSchema  prpPitemShipSchema = null;
		
		BLPrpPitemShip blPrpPitemShip = new BLPrpPitemShip();
		BLPrpCitemShip blPrpNewitemShip = new BLPrpCitemShip();
		BLPrpCitemShip blPrpOlditemShip = new BLPrpCitemShip();
		//批改项目对象
		blPrpPitemShip.getData(strEndorseNo);
		//新保单项目对象
		blPrpNewitemShip = blNewPolicy.getBLPrpCitemShip();
		
		blPrpOlditemShip = blOldPolicy.getBLPrpCitemShip();
		
		if(blPrpPitemShip != null && blPrpPitemShip.getSize() > 0 )
		{
			String flag = "";//通过批改标的项目flag 获得旧标的新标
			for(i = 0 ; i < blPrpPitemShip.getSize(); i++)
			{
				prpPitemShipSchema = blPrpPitemShip.getArr(i);
				flag = prpPitemShipSchema.getFlag();
				if(flag!= null && flag.startsWith("I") && blPrpNewitemShip != null && blPrpNewitemShip.getSize() > 0)//新增标的
				{
					for(int j = 0 ; j < blPrpNewitemShip.getSize() ; j++)
					{
						prpNewitemShipSchema = blPrpNewitemShip.getArr(j);
						if(prpNewitemShipSchema.getItemNo() != null && prpNewitemShipSchema.getItemNo().equals(prpPitemShipSchema.getItemNo()))
						{
							prpGJBHitemShipSchema =	setPrpGJBHitemShipSchema(prpNewitemShipSchema,strEndorseNo,flag.substring(0,1));
							getBLPrpGJBHitemShip().setArr(prpGJBHitemShipSchema);
						}
					}
					
				}
				else if(flag != null && (flag.startsWith("B") || flag.startsWith("D")) && blPrpOlditemShip != null && blPrpOlditemShip.getSize() > 0)
				{//批改之前的值
					for(int j = 0 ; j < blPrpOlditemShip.getSize() ; j++)
					{
						prpOlditemShipSchema = blPrpOlditemShip.getArr(j);
						if(prpOlditemShipSchema.getItemNo() != null && prpOlditemShipSchema.getItemNo().equals(prpPitemShipSchema.getItemNo()))
						{
							prpGJBHitemShipSchema =	setPrpGJBHitemShipSchema(prpOlditemShipSchema,strEndorseNo,flag.substring(0,1));
							getBLPrpGJBHitemShip().setArr(prpGJBHitemShipSchema);
						}
					}
				}
				else if(flag != null && flag.startsWith("U") && blPrpNewitemShip  != null && blPrpNewitemShip.getSize() > 0 &&blPrpOlditemShip != null && blPrpOlditemShip.getSize() > 0)
				{
					for(int j = 0 ; j < blPrpNewitemShip.getSize() ; j++)
					{//批改之后的值
						prpNewitemShipSchema = blPrpNewitemShip.getArr(j);
						if(prpNewitemShipSchema.getItemNo() != null && prpNewitemShipSchema.getItemNo().equals(prpPitemShipSchema.getItemNo()))
						{
							prpGJBHitemShipSchema =	setPrpGJBHitemShipSchema(prpNewitemShipSchema,strEndorseNo,flag.substring(0,1));
							getBLPrpGJBHitemShip().setArr(prpGJBHitemShipSchema);
						}
					}
					for(int j = 0 ; j < blPrpOlditemShip.getSize() ; j++)
					{//批改之前的值
						prpOlditemShipSchema = blPrpOlditemShip.getArr(j);
						if(prpOlditemShipSchema.getItemNo() != null && prpOlditemShipSchema.getItemNo().equals(prpPitemShipSchema.getItemNo()))
						{
							prpGJBHitemShipSchema =	setPrpGJBHitemShipSchema(prpOlditemShipSchema,strEndorseNo,"u");
							getBLPrpGJBHitemShip().setArr(prpGJBHitemShipSchema);
						}
					}
				}
				else
				{
					throw new Exception("BLGJBHPolicy function generatePrpGJBHitemShip endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				}
			}
		}
	}
	/**
	 * 由保单船舶标的生成批改账表标的，flag 首位替换为传入的批改标志
	 */
	private PrpGJBHitemShipSchema setPrpGJBHitemShipSchema(PrpCitemShipSchema prpCitemShipSchema,
			String strEndorseNo,String flag)
	{
		PrpGJBHitemShipSchema prpGJBHitemShipSchema = new PrpGJBHitemShipSchema();
		prpGJBHitemShipSchema.setPolicyNo(prpCitemShipSchema.getPolicyNo());
		prpGJBHitemShipSchema.setRiskCode(prpCitemShipSchema.getRiskCode());
		prpGJBHitemShipSchema.setItemNo(prpCitemShipSchema.getItemNo());
		prpGJBHitemShipSchema.setEndorseNo(strEndorseNo);
		prpGJBHitemShipSchema.setRiskKind(prpCitemShipSchema.getRiskKind());
		prpGJBHitemShipSchema.setFleetNo(prpCitemShipSchema.getFleetNo());
		prpGJBHitemShipSchema.setShipCode(prpCitemShipSchema.getShipCode());
		prpGJBHitemShipSchema.setShipCName(prpCitemShipSchema.getShipCName());
		prpGJBHitemShipSchema.setShipEName(prpCitemShipSchema.getShipEName());
		prpGJBHitemShipSchema.setOldShipName(prpCitemShipSchema.getOldShipName());
		prpGJBHitemShipSchema.setShipOwner(prpCitemShipSchema.getShipOwner());
		prpGJBHitemShipSchema.setOldShipOwner(prpCitemShipSchema.getOldShipOwner());
		prpGJBHitemShipSchema.setAssociate(prpCitemShipSchema.getAssociate());
		prpGJBHitemShipSchema.setMakeYearMonth(prpCitemShipSchema.getMakeYearMonth());
		prpGJBHitemShipSchema.setCountryCode(prpCitemShipSchema.getCountryCode());
		prpGJBHitemShipSchema.setMakeFactory(prpCitemShipSchema.getMakeFactory());
		prpGJBHitemShipSchema.setMakeDock(prpCitemShipSchema.getMakeDock());
		prpGJBHitemShipSchema.setShipWayType(prpCitemShipSchema.getShipWayType());
		prpGJBHitemShipSchema.setApplyCriterion(prpCitemShipSchema.getApplyCriterion());
		prpGJBHitemShipSchema.setMakeContractNo(prpCitemShipSchema.getMakeContractNo());
		prpGJBHitemShipSchema.setMakeStartDate(prpCitemShipSchema.getMakeStartDate());
		prpGJBHitemShipSchema.setMakeEndDate(prpCitemShipSchema.getMakeEndDate());
		prpGJBHitemShipSchema.setPreBuildCyc(prpCitemShipSchema.getPreBuildCyc());
		prpGJBHitemShipSchema.setStepHull(prpCitemShipSchema.getStepHull());
		prpGJBHitemShipSchema.setOldStepHull(prpCitemShipSchema.getOldStepHull());
		prpGJBHitemShipSchema.setShipFlag(prpCitemShipSchema.getShipFlag());
		prpGJBHitemShipSchema.setShipTypeCode(prpCitemShipSchema.getShipTypeCode());
		prpGJBHitemShipSchema.setUseNatureCode(prpCitemShipSchema.getUseNatureCode());
		prpGJBHitemShipSchema.setShipUsage(prpCitemShipSchema.getShipUsage());
		prpGJBHitemShipSchema.setShipStruct(prpCitemShipSchema.getShipStruct());
		prpGJBHitemShipSchema.setRegistrySite(prpCitemShipSchema.getRegistrySite());
		prpGJBHitemShipSchema.setTonCount(prpCitemShipSchema.getTonCount());
		prpGJBHitemShipSchema.setNetTonCount(prpCitemShipSchema.getNetTonCount());
		prpGJBHitemShipSchema.setHorsePower(prpCitemShipSchema.getHorsePower());
		prpGJBHitemShipSchema.setPowerUnit(prpCitemShipSchema.getPowerUnit());
		prpGJBHitemShipSchema.setSeatCount(prpCitemShipSchema.getSeatCount());
		prpGJBHitemShipSchema.setLoadTon(prpCitemShipSchema.getLoadTon());
		prpGJBHitemShipSchema.setShipLength(prpCitemShipSchema.getShipLength());
		prpGJBHitemShipSchema.setShipWidth(prpCitemShipSchema.getShipWidth());
		prpGJBHitemShipSchema.setShipDepth(prpCitemShipSchema.getShipDepth());
		prpGJBHitemShipSchema.setTrySailPeriod(prpCitemShipSchema.getTrySailPeriod());
		prpGJBHitemShipSchema.setTrySailArea(prpCitemShipSchema.getTrySailArea());
		prpGJBHitemShipSchema.setShipPort(prpCitemShipSchema.getShipPort());
		prpGJBHitemShipSchema.setLaunchDate(prpCitemShipSchema.getLaunchDate());
		prpGJBHitemShipSchema.setSailAreaCode(prpCitemShipSchema.getSailAreaCode());
		prpGJBHitemShipSchema.setSailAreaName(prpCitemShipSchema.getSailAreaName());
		prpGJBHitemShipSchema.setSailScope(prpCitemShipSchema.getSailScope());
		prpGJBHitemShipSchema.setSailModeCode(prpCitemShipSchema.getSailModeCode());
		prpGJBHitemShipSchema.setVoyage(prpCitemShipSchema.getVoyage());
		prpGJBHitemShipSchema.setShipValue(prpCitemShipSchema.getShipValue());
		prpGJBHitemShipSchema.setIncrementRate(prpCitemShipSchema.getIncrementRate());
		prpGJBHitemShipSchema.setIncrementValue(prpCitemShipSchema.getIncrementValue());
		
		prpGJBHitemShipSchema.setCurrency(prpCitemShipSchema.getCurrency());
		prpGJBHitemShipSchema.setSuspendStartDate(prpCitemShipSchema.getSuspendStartDate());
		prpGJBHitemShipSchema.setSuspendEndDate(prpCitemShipSchema.getSuspendEndDate());
		prpGJBHitemShipSchema.setMortgageName(prpCitemShipSchema.getMortgageName());
		prpGJBHitemShipSchema.setRemark(prpCitemShipSchema.getRemark());
		prpGJBHitemShipSchema.setFlag(prpCitemShipSchema.getFlag());
		prpGJBHitemShipSchema.setOldShipEName(prpCitemShipSchema.getOldShipEName());
		prpGJBHitemShipSchema.setShipOperator(prpCitemShipSchema.getShipOperator());
		prpGJBHitemShipSchema.setShipManager(prpCitemShipSchema.getShipManager());
		prpGJBHitemShipSchema.setMakeArea(prpCitemShipSchema.getMakeArea());
		prpGJBHitemShipSchema.setRebuildCountryCode(prpCitemShipSchema.getRebuildCountryCode());
		prpGJBHitemShipSchema.setRebuildArea(prpCitemShipSchema.getRebuildArea());
		prpGJBHitemShipSchema.setRebuildFactory(prpCitemShipSchema.getRebuildFactory());
		prpGJBHitemShipSchema.setRebuildStartDate(prpCitemShipSchema.getRebuildStartDate());
		prpGJBHitemShipSchema.setMachineModel(prpCitemShipSchema.getMachineModel());
		prpGJBHitemShipSchema.setProductDate(prpCitemShipSchema.getProductDate());
		prpGJBHitemShipSchema.setMachineQuantity(prpCitemShipSchema.getMachineQuantity());
		if(prpCitemShipSchema.getFlag()!=null&&prpCitemShipSchema.getFlag().length()>1)
		{
			prpGJBHitemShipSchema.setFlag(flag+prpCitemShipSchema.getFlag()
					.substring(1,prpCitemShipSchema.getFlag().length()));
		}
		else
		{
			prpGJBHitemShipSchema.setFlag(flag);
		}
		return prpGJBHitemShipSchema;
	}
}
