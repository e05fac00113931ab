/*
 * Holds one device-item record as thirty-one string fields, each starting as "" rather than null,
 * on top of what it inherits from PrpTitemDeviceTgSchema. Every getter applies Str.rightTrim, and
 * so does every setter except the two date setters. setUseDate and setMakeDate instead reformat
 * their input through ChgDate and keep only the first ten characters, or store "" when nothing
 * comes back. setSchema copies every field from another instance through its getters, assigning
 * directly, so the date formatting is not run again. The class is Serializable.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCitemDeviceTgSchema extends PrpTitemDeviceTgSchema implements Serializable  {
	private String PolicyNo = "";
	private String RiskCode = "";
	private String ItemNo = "";
	private String DeviceNo = "";
	private String Model = "";
	private String MakeFactory = "";
	private String MakeYear = "";
	private String FuelName = "";
	/**
	 * Temperatures, pressures and capacity are free text, with no unit, range or numeric check.
	 */
	private String PreUseTemperature = "";
	private String RealUseTemperature = "";
	private String PreUsePressure = "";
	private String RealUsePressure = "";
	private String Capacity = "";
	/**
	 * When set through their setters, UseDate and MakeDate hold at most ten characters, because
	 * each setter truncates the formatted value.
	 */
	private String UseDate = "";
	private String Usage = "";
	private String Remark = "";
	private String Flag = "";
	private String DeviceName = "";
	private String MakeDate = "";
	private String Holder = "";//保险险种所有人
	private String Pawner = "";//保险险种使用人
	private String engineNo = "";//保险险种发动机号
	private String underpanNo = "";//保险险种底盘号
	private String frameNo = "";//保险险种车架号
	private String yearoldRate = "";//保险险种新车或旧车
	private String GPS = "";//保险险种GPS
	private String DeviceType = "";//保险险种车辆类型
	private String ProductType = "";//保险险种产品类型
	/**
	 * policyNumber is a field separate from PolicyNo; each has its own accessors, and setSchema
	 * copies both.
	 */
	private String policyNumber = "";
	
	/**
	 * policyNumberGene and policyProductGene are plain trimmed strings like the rest, and no code
	 * here derives them from other fields.
	 */
	private String policyNumberGene = "";
	private String policyProductGene = "";


 public void setPolicyNo(String PolicyNo) {
    this.PolicyNo = Str.rightTrim(PolicyNo);
  }

   public String getPolicyNo() {
    return Str.rightTrim(this.PolicyNo);
  }

   public void setRiskCode(String RiskCode) {
    this.RiskCode = Str.rightTrim(RiskCode);
  }

   public String getRiskCode() {
    return Str.rightTrim(this.RiskCode);
  }

   public void setItemNo(String ItemNo) {
    this.ItemNo = Str.rightTrim(ItemNo);
  }

   public String getItemNo() {
    return Str.rightTrim(this.ItemNo);
  }

   public void setDeviceNo(String DeviceNo) {
    this.DeviceNo = Str.rightTrim(DeviceNo);
  }

   public String getDeviceNo() {
    return Str.rightTrim(this.DeviceNo);
  }

   public void setModel(String Model) {
    this.Model = Str.rightTrim(Model);
  }

   public String getModel() {
    return Str.rightTrim(this.Model);
  }

   public void setMakeFactory(String MakeFactory) {
    this.MakeFactory = Str.rightTrim(MakeFactory);
  }

   public String getMakeFactory() {
    return Str.rightTrim(this.MakeFactory);
  }

   public void setMakeYear(String MakeYear) {
    this.MakeYear = Str.rightTrim(MakeYear);
  }

   public String getMakeYear() {
    return Str.rightTrim(this.MakeYear);
  }

   public void setFuelName(String FuelName) {
    this.FuelName = Str.rightTrim(FuelName);
  }

   public String getFuelName() {
    return Str.rightTrim(this.FuelName);
  }

   public void setPreUseTemperature(String PreUseTemperature) {
    this.PreUseTemperature = Str.rightTrim(PreUseTemperature);
  }

   public String getPreUseTemperature() {
    return Str.rightTrim(this.PreUseTemperature);
  }

   public void setRealUseTemperature(String RealUseTemperature) {
    this.RealUseTemperature = Str.rightTrim(RealUseTemperature);
  }

   public String getRealUseTemperature() {
    return Str.rightTrim(this.RealUseTemperature);
  }

   public void setPreUsePressure(String PreUsePressure) {
    this.PreUsePressure = Str.rightTrim(PreUsePressure);
  }

   public String getPreUsePressure() {
    return Str.rightTrim(this.PreUsePressure);
  }

   public void setRealUsePressure(String RealUsePressure) {
    this.RealUsePressure = Str.rightTrim(RealUsePressure);
  }

   public String getRealUsePressure() {
    return Str.rightTrim(this.RealUsePressure);
  }

   public void setCapacity(String Capacity) {
    this.Capacity = Str.rightTrim(Capacity);
  }

   public String getCapacity() {
    return Str.rightTrim(this.Capacity);
  }

   /**
    * Tests the result of ChgDate.toFormat, not the raw argument, so the branch depends on what
    * toFormat returns. A non-empty result is trimmed and cut to its first ten characters: a
    * 19-character result keeps only characters 0 to 9. The length test runs before trim, so the
    * trimmed result must still have at least ten characters, or substring throws
    * StringIndexOutOfBoundsException. A null or empty result stores "".
    */
   public void setUseDate(String UseDate) {
	   ChgDate chgDate = new ChgDate();
		UseDate = chgDate.toFormat(UseDate);
		// 如果传入的是2007/01/01 或者2007-01-01
		if (UseDate!= null && UseDate.length() != 0) {
			this.UseDate = UseDate.trim().substring(0, 10);
		} else {
			this.UseDate = "";
		}
  }

   /**
    * Trims again on read; a value stored by setUseDate is already at most ten characters long.
    */
   public String getUseDate() {
    return Str.rightTrim(this.UseDate);
  }

   public void setUsage(String Usage) {
    this.Usage = Str.rightTrim(Usage);
  }

   public String getUsage() {
    return Str.rightTrim(this.Usage);
  }

   public void setRemark(String Remark) {
    this.Remark = Str.rightTrim(Remark);
  }

   public String getRemark() {
    return Str.rightTrim(this.Remark);
  }

   public void setFlag(String Flag) {
    this.Flag = Str.rightTrim(Flag);
  }

   public String getFlag() {
    return Str.rightTrim(this.Flag);
  }

   public void setDeviceName(String DeviceName) {
      this.DeviceName = Str.rightTrim(DeviceName);
    }

     public String getDeviceName() {
      return Str.rightTrim(this.DeviceName);
    }

     /**
      * Follows the same steps as setUseDate. It calls ChgDate.toFormat, then keeps the first ten
      * characters of the trimmed result, or stores "" for a null or empty result. A trimmed result
      * shorter than ten characters makes substring throw.
      */
     public void setMakeDate(String MakeDate) {
  	   ChgDate chgDate = new ChgDate();
 		MakeDate = chgDate.toFormat(MakeDate);
 		// 如果传入的是2007/01/01 或者2007-01-01
 		if (MakeDate!= null && MakeDate.length() != 0) {
 			this.MakeDate = MakeDate.trim().substring(0, 10);
 		} else {
 			this.MakeDate = "";
 		}
    }

     public String getMakeDate() {
      return Str.rightTrim(this.MakeDate);
    }

	public String getHolder() {
		return Str.rightTrim(Holder);
	}

	public void setHolder(String holder) {
		Holder = Str.rightTrim(holder);
	}

	public String getPawner() {
		return Str.rightTrim(Pawner);
	}

	public void setPawner(String pawner) {
		Pawner = Str.rightTrim(pawner);
	}

	public String getEngineNo() {
		return Str.rightTrim(engineNo);
	}

	public void setEngineNo(String engineNo) {
		this.engineNo = Str.rightTrim(engineNo);
	}

	public String getUnderpanNo() {
		return Str.rightTrim(underpanNo);
	}

	public void setUnderpanNo(String underpanNo) {
		this.underpanNo = Str.rightTrim(underpanNo);
	}

	public String getFrameNo() {
		return Str.rightTrim(frameNo);
	}

	public void setFrameNo(String frameNo) {
		this.frameNo = Str.rightTrim(frameNo);
	}

	public String getYearoldRate() {
		return Str.rightTrim(yearoldRate);
	}

	public void setYearoldRate(String yearoldRate) {
		this.yearoldRate = Str.rightTrim(yearoldRate);
	}

	public String getGPS() {
		return Str.rightTrim(GPS);
	}

	/**
	 * The parameter is lowercase gps while the field is GPS, so the assignment needs no this
	 * qualifier.
	 */
	public void setGPS(String gps) {
		GPS = Str.rightTrim(gps);
	}

	public String getDeviceType() {
		return Str.rightTrim(DeviceType);
	}

	public void setDeviceType(String deviceType) {
		DeviceType = Str.rightTrim(deviceType);
	}

	public String getProductType() {
		return Str.rightTrim(ProductType);
	}

	public void setProductType(String productType) {
		ProductType = Str.rightTrim(productType);
	}

	public String getPolicyNumber() {
		return Str.rightTrim(policyNumber);
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = Str.rightTrim(policyNumber);
	}

	public String getPolicyNumberGene() {
		return Str.rightTrim(policyNumberGene);
	}

	public void setPolicyNumberGene(String policyNumberGene) {
		this.policyNumberGene = Str.rightTrim(policyNumberGene);
	}

	public String getPolicyProductGene() {
		return Str.rightTrim(policyProductGene);
	}

	public void setPolicyProductGene(String policyProductGene) {
		this.policyProductGene = Str.rightTrim(policyProductGene);
	}

	/**
	 * Copies all thirty-one fields declared here from iSchema through its getters, so the values
	 * arrive trimmed. UseDate and MakeDate come straight from getUseDate and getMakeDate and
	 * bypass ChgDate and the ten-character cut, so a source date is taken as it is. State
	 * inherited from PrpTitemDeviceTgSchema is untouched. A null iSchema throws
	 * NullPointerException at the first getter call.
	 */
	public void setSchema(PrpCitemDeviceTgSchema iSchema) {
		  this.PolicyNo = iSchema.getPolicyNo(); 
		  this.RiskCode = iSchema.getRiskCode(); 
		  this.ItemNo = iSchema.getItemNo(); 
		  this.DeviceNo = iSchema.getDeviceNo(); 
		  this.Model = iSchema.getModel(); 
		  this.MakeFactory = iSchema.getMakeFactory(); 
		  this.MakeYear = iSchema.getMakeYear(); 
		  this.FuelName = iSchema.getFuelName(); 
		  this.PreUseTemperature = iSchema.getPreUseTemperature(); 
		  this.RealUseTemperature = iSchema.getRealUseTemperature(); 
		  this.PreUsePressure = iSchema.getPreUsePressure(); 
		  this.RealUsePressure = iSchema.getRealUsePressure(); 
		  this.Capacity = iSchema.getCapacity(); 
		  this.UseDate = iSchema.getUseDate(); 
		  this.Usage = iSchema.getUsage(); 
		  this.Remark = iSchema.getRemark(); 
		  this.Flag = iSchema.getFlag(); 
		  this.DeviceName = iSchema.getDeviceName(); 
		  this.MakeDate = iSchema.getMakeDate(); 
		  this.Holder = iSchema.getHolder(); 
		  this.Pawner = iSchema.getPawner(); 
		  this.engineNo = iSchema.getEngineNo(); 
		  this.underpanNo = iSchema.getUnderpanNo(); 
		  this.frameNo = iSchema.getFrameNo(); 
		  this.yearoldRate = iSchema.getYearoldRate(); 
		  this.GPS = iSchema.getGPS(); 
		  this.DeviceType = iSchema.getDeviceType(); 
		  this.ProductType = iSchema.getProductType();
		  this.policyNumber = iSchema.getPolicyNumber();
		  this.policyNumberGene = iSchema.getPolicyNumberGene();
		  this.policyProductGene = iSchema.getPolicyProductGene();
	}
}
