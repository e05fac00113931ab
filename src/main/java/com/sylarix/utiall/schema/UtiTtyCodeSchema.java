/*
 * Keeps seven string fields in a serializable value object: three with Tty names, three with Prt
 * names, and a Flag. Every value passes through Str.rightTrim both when a setter stores it and
 * when a getter returns it, and the constructor seeds each field with an empty string. setSchema
 * replaces all seven fields from another instance.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: ¥Ú”°»À––∫Õ¥Ú”°»À◊ÈΩ®¡¢±Ì
 * </p>
 */
public class UtiTtyCodeSchema implements Serializable{
    // @Field
    /** ¥Ú”° ˙‘∆PPLT1500-*/
    private String TtyCode; //∑√Ã®ÃıŒ¨“ª¥¶¿Ì¬Î◊÷∂Œ√˚switch1008
    private String TtyType; //∑√Ã®Ãı–Õ
    private String TtyName; //◊÷∂Œ√˚≥∆
    private String PrtType; //¥Ú”°ª˙–Õ
    private String PrtName; //¥Ú”°ª˙√˚≥∆
    private String PrtMode; //¥Ú”°ƒ£ ΩPFLT1500
    private String Flag; //±Í÷æ         

    // @Constructor
    /**
     * finished
     */
    public UtiTtyCodeSchema() {
         // Non-null defaults let a caller read any field of a fresh object; a getter then passes
         // an empty string to Str.rightTrim.
         TtyCode = "";
         TtyType = "";
         TtyName = "";
         PrtType = "";
         PrtName = "";
         PrtMode = "";
         Flag = "";
    }

    // @Method
    /**
     * finished
     * ∑√Ã®ÃıŒ¨“ª¥¶¿Ì¬Î◊÷∂Œ√˚switch1008-
     */
    public void setTtyCode(String TtyCode) {
        // Each setter in this class has the same single step: the argument is replaced by
        // Str.rightTrim of it, with no length or format check.
        this.TtyCode = Str.rightTrim(TtyCode);
    }

    public String getTtyCode() {
        return Str.rightTrim(TtyCode);
    }

    /**
     * finished
     * ∑√Ã®Ãı–Õ
     */
    public void setTtyType(String TtyType) {
        this.TtyType = Str.rightTrim(TtyType);
    }

    public String getTtyType() {
        return Str.rightTrim(TtyType);
    }

    /**
     * finished
     * ◊÷∂Œ√˚≥∆
     */
    public void setTtyName(String TtyName) {
        this.TtyName = Str.rightTrim(TtyName);
    }

    public String getTtyName() {
        return Str.rightTrim(TtyName);
    }

    /**
     * finished
     * ¥Ú”°ª˙–Õ-
     */
    public void setPrtType(String PrtType) {
        this.PrtType = Str.rightTrim(PrtType);
    }

    public String getPrtType() {
        return Str.rightTrim(PrtType);
    }

    /**
     * finished
     * ¥Ú”°ª˙√˚≥∆
     */
    public void setPrtName(String PrtName) {
        this.PrtName = Str.rightTrim(PrtName);
    }

    public String getPrtName() {
        return Str.rightTrim(PrtName);
    }

    /**
     * finished
     * ¥Ú”°ƒ£ ΩPFLT1500
     */
    public void setPrtMode(String PrtMode) {
        this.PrtMode = Str.rightTrim(PrtMode);
    }

    public String getPrtMode() {
        return Str.rightTrim(PrtMode);
    }

    /**
     * finished
     * ±Í÷æ         
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * finished
     * ∏≥÷µ
     */
    public void setSchema(UtiTtyCodeSchema iSchema) {
        // Copies through the source getters rather than reading its fields directly, so the values
        // arrive already trimmed; the object passed in is only read, never changed.
        TtyCode = iSchema.getTtyCode();
        TtyType = iSchema.getTtyType();
        TtyName = iSchema.getTtyName();
        PrtType = iSchema.getPrtType();
        PrtName = iSchema.getPrtName();
        PrtMode = iSchema.getPrtMode();
        Flag = iSchema.getFlag();
    }

} //@endCode
