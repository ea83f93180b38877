/*
 * Holds 97 SwitchingProvider slots behind the ViewModelRegistry interface. Every field is public
 * and non-final, and none is assigned in this class. Each slot therefore starts as null and only
 * holds a provider after outside code stores one. Because the fields are mutable, any code holding
 * the registry can replace a slot at any time, and nothing here synchronises such writes across
 * threads.
 */
package app.socket;

import app.viewmodel.ViewModelRegistry;
import generated.GeneratedComponent;

public final class ProviderRegistry implements ViewModelRegistry, GeneratedComponent {
    /**
     * slotA to slotZ each have an altLowSlot partner with the same letter, giving 52 fields in
     * this first block.
     */
    public SwitchingProvider slotA;
    public SwitchingProvider altLowSlotA;
    public SwitchingProvider slotB;
    public SwitchingProvider altLowSlotB;
    public SwitchingProvider slotC;
    public SwitchingProvider altLowSlotC;
    public SwitchingProvider slotD;
    public SwitchingProvider altLowSlotD;
    public SwitchingProvider slotE;
    public SwitchingProvider altLowSlotE;
    public SwitchingProvider slotF;
    public SwitchingProvider altLowSlotF;
    public SwitchingProvider slotG;
    public SwitchingProvider altLowSlotG;
    public SwitchingProvider slotH;
    public SwitchingProvider altLowSlotH;
    public SwitchingProvider slotI;
    public SwitchingProvider altLowSlotI;
    public SwitchingProvider slotJ;
    public SwitchingProvider altLowSlotJ;
    public SwitchingProvider slotK;
    public SwitchingProvider altLowSlotK;
    public SwitchingProvider slotL;
    public SwitchingProvider altLowSlotL;
    public SwitchingProvider slotM;
    public SwitchingProvider altLowSlotM;
    public SwitchingProvider slotN;
    public SwitchingProvider altLowSlotN;
    public SwitchingProvider slotO;
    public SwitchingProvider altLowSlotO;
    public SwitchingProvider slotP;
    public SwitchingProvider altLowSlotP;
    public SwitchingProvider slotQ;
    public SwitchingProvider altLowSlotQ;
    public SwitchingProvider slotR;
    public SwitchingProvider altLowSlotR;
    public SwitchingProvider slotS;
    public SwitchingProvider altLowSlotS;
    public SwitchingProvider slotT;
    public SwitchingProvider altLowSlotT;
    public SwitchingProvider slotU;
    public SwitchingProvider altLowSlotU;
    public SwitchingProvider slotV;
    public SwitchingProvider altLowSlotV;
    public SwitchingProvider slotW;
    public SwitchingProvider altLowSlotW;
    public SwitchingProvider slotX;
    public SwitchingProvider altLowSlotX;
    public SwitchingProvider slotY;
    public SwitchingProvider altLowSlotY;
    public SwitchingProvider slotZ;
    public SwitchingProvider altLowSlotZ;
    /**
     * bigSlotA to bigSlotS are paired with altSlotA to altSlotS, and each alt slot is declared
     * right after its big slot.
     */
    public SwitchingProvider bigSlotA;

    /**
     * The altSlot fields are separate from the altLowSlot fields of the first block, even where
     * the letter matches.
     */
    public SwitchingProvider altSlotA;
    public SwitchingProvider bigSlotB;

    public SwitchingProvider altSlotB;
    public SwitchingProvider bigSlotC;

    public SwitchingProvider altSlotC;
    public SwitchingProvider bigSlotD;

    public SwitchingProvider altSlotD;
    public SwitchingProvider bigSlotE;

    public SwitchingProvider altSlotE;
    public SwitchingProvider bigSlotF;

    public SwitchingProvider altSlotF;
    public SwitchingProvider bigSlotG;

    public SwitchingProvider altSlotG;
    public SwitchingProvider bigSlotH;

    public SwitchingProvider altSlotH;
    public SwitchingProvider bigSlotI;

    public SwitchingProvider altSlotI;
    public SwitchingProvider bigSlotJ;

    public SwitchingProvider altSlotJ;
    public SwitchingProvider bigSlotK;

    public SwitchingProvider altSlotK;
    public SwitchingProvider bigSlotL;

    public SwitchingProvider altSlotL;
    public SwitchingProvider bigSlotM;

    public SwitchingProvider altSlotM;
    public SwitchingProvider bigSlotN;

    public SwitchingProvider altSlotN;
    public SwitchingProvider bigSlotO;

    public SwitchingProvider altSlotO;
    public SwitchingProvider bigSlotP;

    public SwitchingProvider altSlotP;
    public SwitchingProvider bigSlotQ;

    public SwitchingProvider altSlotQ;
    public SwitchingProvider bigSlotR;

    public SwitchingProvider altSlotR;

    public SwitchingProvider bigSlotS;

    public SwitchingProvider altSlotS;
    /**
     * From bigSlotT through bigSlotZ the big slots have no alt partner; there are seven of them.
     */
    public SwitchingProvider bigSlotT;

    public SwitchingProvider bigSlotU;

    public SwitchingProvider bigSlotV;

    public SwitchingProvider bigSlotW;

    public SwitchingProvider bigSlotX;

    public SwitchingProvider bigSlotY;

    public SwitchingProvider bigSlotZ;
}
