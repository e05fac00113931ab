/*
 * Holds one device record of a proposal in nineteen string fields, all empty at the start. The
 * plain setters, and every getter, route values through Str.rightTrim. The two date setters,
 * setUseDate and setMakeDate, format their input with ChgDate.toFormat and store either an empty
 * string or the first ten characters. setSchema copies every field from another instance through
 * its getters and writes the fields directly, so the date formatting is not repeated.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTitemDeviceSchema implements Serializable {

    private String ProposalNo = "";

    private String RiskCode = "";

    private String ItemNo = "";

    private String DeviceNo = "";

    private String Model = "";

    private String MakeFactory = "";

    /**
     * Unlike UseDate and MakeDate, this value goes only through Str.rightTrim. No ChgDate
     * formatting or ten-character cut is applied to it.
     */
    private String MakeYear = "";

    private String FuelName = "";

    private String PreUseTemperature = "";

    private String RealUseTemperature = "";

    private String PreUsePressure = "";

    private String RealUsePressure = "";

    private String Capacity = "";

    private String UseDate = "";

    private String Usage = "";

    private String Remark = "";

    private String Flag = "";

    private String DeviceName = "";

    private String MakeDate = "";

    public void setProposalNo( String ProposalNo) {
         this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
         return Str.rightTrim(this.ProposalNo);
    }

    public void setRiskCode( String RiskCode) {
         this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
         return Str.rightTrim(this.RiskCode);
    }

    public void setItemNo( String ItemNo) {
         this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
         return Str.rightTrim(this.ItemNo);
    }

    public void setDeviceNo( String DeviceNo) {
         this.DeviceNo = Str.rightTrim(DeviceNo);
    }

    public String getDeviceNo() {
         return Str.rightTrim(this.DeviceNo);
    }

    public void setModel( String Model) {
         this.Model = Str.rightTrim(Model);
    }

    public String getModel() {
         return Str.rightTrim(this.Model);
    }

    public void setMakeFactory( String MakeFactory) {
         this.MakeFactory = Str.rightTrim(MakeFactory);
    }

    public String getMakeFactory() {
         return Str.rightTrim(this.MakeFactory);
    }

    public void setMakeYear( String MakeYear) {
         this.MakeYear = Str.rightTrim(MakeYear);
    }

    public String getMakeYear() {
         return Str.rightTrim(this.MakeYear);
    }

    public void setFuelName( String FuelName) {
         this.FuelName = Str.rightTrim(FuelName);
    }

    public String getFuelName() {
         return Str.rightTrim(this.FuelName);
    }

    /**
     * The temperature and pressure values are kept as plain strings. Nothing here parses them as
     * numbers or checks their range.
     */
    public void setPreUseTemperature( String PreUseTemperature) {
         this.PreUseTemperature = Str.rightTrim(PreUseTemperature);
   }

    public String getPreUseTemperature() {
         return Str.rightTrim(this.PreUseTemperature);
    }

    public void setRealUseTemperature( String RealUseTemperature) {
         this.RealUseTemperature = Str.rightTrim(RealUseTemperature);
   }

    public String getRealUseTemperature() {
         return Str.rightTrim(this.RealUseTemperature);
    }

    public void setPreUsePressure( String PreUsePressure) {
         this.PreUsePressure = Str.rightTrim(PreUsePressure);
   }

    public String getPreUsePressure() {
         return Str.rightTrim(this.PreUsePressure);
    }

    public void setRealUsePressure( String RealUsePressure) {
         this.RealUsePressure = Str.rightTrim(RealUsePressure);
   }

    public String getRealUsePressure() {
         return Str.rightTrim(this.RealUsePressure);
    }

    public void setCapacity( String Capacity) {
         this.Capacity = Str.rightTrim(Capacity);
    }

    public String getCapacity() {
         return Str.rightTrim(this.Capacity);
    }

    public void setUseDate( String UseDate) {
		ChgDate chgDate = new ChgDate();
		// The argument is replaced by ChgDate.toFormat's result, so the checks below test the
		// formatted value rather than the raw input.
		UseDate = chgDate.toFormat(UseDate);
		// A null or empty formatted output stores an empty string and clears any earlier value.
		if (UseDate == null || UseDate.length() == 0) {
			this.UseDate = "";
		} else {
			// Trims both ends and keeps characters 0 to 9, so a 19-character formatted value keeps
			// its first 10. A trimmed value under ten characters makes substring throw
			// StringIndexOutOfBoundsException before the field is assigned.
			this.UseDate = UseDate.trim().substring(0, 10);
		}
    }

    public String getUseDate() {
         return Str.rightTrim(this.UseDate);
    }

    public void setUsage( String Usage) {
         this.Usage = Str.rightTrim(Usage);
    }

    public String getUsage() {
         return Str.rightTrim(this.Usage);
    }

    public void setRemark( String Remark) {
         this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
         return Str.rightTrim(this.Remark);
    }

    public void setFlag( String Flag) {
         this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
         return Str.rightTrim(this.Flag);
    }

    public void setDeviceName( String DeviceName) {
         this.DeviceName = Str.rightTrim(DeviceName);
    }

    public String getDeviceName() {
         return Str.rightTrim(this.DeviceName);
    }

    public void setMakeDate( String MakeDate) {
		ChgDate chgDate = new ChgDate();
		// Follows the same sequence as setUseDate: format with a new ChgDate, then store either an
		// empty string or the first ten characters. Keep the two setters in step so both date
		// fields share one shape.
		MakeDate = chgDate.toFormat(MakeDate);
		if (MakeDate == null || MakeDate.length() == 0) {
			this.MakeDate = "";
		} else {
			// A formatted value shorter than ten characters after trimming throws here, and
			// MakeDate keeps its previous value.
			this.MakeDate = MakeDate.trim().substring(0, 10);
		}
    }

    public String getMakeDate() {
         return Str.rightTrim(this.MakeDate);
    }

     //取当前schema数据
     public void setSchema(com.sylarix.prpall.schema.PrpTitemDeviceSchema iSchema) {
         // Assigns all nineteen fields directly from iSchema's getters, so UseDate and MakeDate
         // are not reformatted or cut again. A null iSchema throws NullPointerException before any
         // field changes.
         ProposalNo = iSchema.getProposalNo();
         RiskCode = iSchema.getRiskCode();
         ItemNo = iSchema.getItemNo();
         DeviceNo = iSchema.getDeviceNo();
         Model = iSchema.getModel();
         MakeFactory = iSchema.getMakeFactory();
         MakeYear = iSchema.getMakeYear();
         FuelName = iSchema.getFuelName();
         PreUseTemperature = iSchema.getPreUseTemperature();
         RealUseTemperature = iSchema.getRealUseTemperature();
         PreUsePressure = iSchema.getPreUsePressure();
         RealUsePressure = iSchema.getRealUsePressure();
         Capacity = iSchema.getCapacity();
         UseDate = iSchema.getUseDate();
         Usage = iSchema.getUsage();
         Remark = iSchema.getRemark();
         Flag = iSchema.getFlag();
         DeviceName = iSchema.getDeviceName();
         MakeDate = iSchema.getMakeDate();
     }

}
