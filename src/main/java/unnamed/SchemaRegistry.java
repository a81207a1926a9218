/*
 * Caches one message schema per message class in a concurrent map and builds it from the class's
 * message info on first request. A flag bit chooses between a generated schema and a structural
 * one, and assignability to MessageLite chooses full or lite runtime parts. Rejected classes, and
 * lite builds whose required extension schema is missing, log a message and return null without
 * caching, so a later call tries again. A shared default instance is created when the class loads.
 */
package unnamed;

import kotlin.text.Charsets;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public final MessageFactory schemaFactory;
    public final ConcurrentHashMap schemaCache;
    
    public static final SchemaRegistry DEFAULT_INSTANCE = new SchemaRegistry();
    
    public SchemaRegistry() {
        schemaCache = new ConcurrentHashMap();
        schemaFactory = new MessageFactory(1);
    }
    
    public final MessageSchema schemaFor(Class messageType) {
        Charsets.checkNotNull(messageType, "messageType");
        ConcurrentHashMap schemaCache = this.schemaCache;
        MessageSchema cached = (MessageSchema) schemaCache.get(messageType);
        if (cached == null) {
            MessageSchema newSchema;
            Class protoMessageType = messageType;
            Class baseClass = ProtoRuntime.BASE_CLASS;
            // A class that is not a MessageLite passes only if BASE_CLASS is null or is one of its
            // supertypes; a class that fails both checks gets no schema.
            if (!MessageLite.class.isAssignableFrom(protoMessageType)) {
                baseClass = ProtoRuntime.BASE_CLASS;
                if (((baseClass != null) && !baseClass.isAssignableFrom(protoMessageType))) {
                    Logger3.error("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    
                    return null;
                }
            }
            
            MessageInfo messageInfo = ((MessageInfoFactory) this.schemaFactory.factory).factoryFor(protoMessageType);
            // The 2 bit of the flags selects the generated schema: flags 3 give 3 & 2 = 2 and take
            // this branch, while flags 1 give 0 and fall through to the structural branches.
            if ((messageInfo.flags & 2) == 2) {
                if (MessageLite.class.isAssignableFrom(protoMessageType)) {
                    FieldFactory fullFactory = ProtoRuntime.FULL_FACTORY;
                    ExtensionSchema fullSchema = ExtensionSchemas.FULL;
                    MessageStructure structure = messageInfo.structure;
                    newSchema = new GeneratedSchema(fullFactory, fullSchema, structure);
                }
                else {
                    FieldFactory liteFactory = ProtoRuntime.LITE_FACTORY;
                    ExtensionSchema liteSchema = ExtensionSchemas.LITE;
                    if (liteSchema == null) {
                        Logger3.warn("Protobuf runtime is not correctly loaded.");
                        
                        return null;
                    }
                    
                    MessageStructure structure = messageInfo.structure;
                    newSchema = new GeneratedSchema(liteFactory, liteSchema, structure);
                }
            }
            else if (MessageLite.class.isAssignableFrom(protoMessageType)) {
                FieldCheck fullChecks = FieldChecks.FULL;
                MapFactory fullFactory = MapFactories.FULL;
                FieldFactory fullFactory2 = ProtoRuntime.FULL_FACTORY;
                ExtensionSchema fullSchema;
                // When the syntax helper returns 1, no extension schema is passed; for any other
                // result the full one is passed.
                if (GlHelper.syntaxOf(messageInfo.getSyntax()) == 1) {
                    fullSchema = null;
                }
                else {
                    fullSchema = ExtensionSchemas.FULL;
                }
                
                newSchema = StructuralSchemas.create(messageInfo, fullChecks, fullFactory, fullFactory2, fullSchema, ExtensionSources.FULL);
            }
            else {
                FieldCheck liteChecks = FieldChecks.LITE;
                MapFactory liteFactory = MapFactories.LITE;
                FieldFactory liteFactory2 = ProtoRuntime.LITE_FACTORY;
                ExtensionSchema liteSchema;
                // A missing lite extension schema aborts the build only when one is needed, which
                // is when the syntax helper does not return 1.
                if (GlHelper.syntaxOf(messageInfo.getSyntax()) == 1) {
                    liteSchema = null;
                }
                else {
                    liteSchema = ExtensionSchemas.LITE;
                    if (liteSchema == null) {
                        Logger3.warn("Protobuf runtime is not correctly loaded.");
                        
                        return null;
                    }
                }
                
                newSchema = StructuralSchemas.create(messageInfo, liteChecks, liteFactory, liteFactory2, liteSchema, ExtensionSources.LITE);
            }
            
            // putIfAbsent settles races between threads building the same schema: if another
            // thread stored one first, that stored schema is returned and this one is dropped, so
            // every caller shares one instance per class.
            cached = (MessageSchema) schemaCache.putIfAbsent(protoMessageType, newSchema);
            if (cached != null) {
                return cached;
            }
            return newSchema;
        }
        else {
            return cached;
        }
    }
}
