// Stand-in for Fabric API's FabricDataGenerator; a mod adds providers to it, and none is run here.
package net.fabricmc.fabric.api.datagen.v1;

public final class FabricDataGenerator {
}
