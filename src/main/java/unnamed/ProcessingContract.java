package unnamed;

public interface ProcessingContract extends BaseContract, ContractExtension {
    /**
     * Single shared defaults instance visible to every implementer of this contract.
     */
    ProcessingDefaults DEFAULT = ProcessingDefaults.INSTANCE;
}
