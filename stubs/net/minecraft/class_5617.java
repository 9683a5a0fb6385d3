// Stand-in for Minecraft 1.20.1's EntityRendererFactory (class_5617) and its Context.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    class class_5618 {
        private final class_5599 modelLoader;

        public class_5618(class_898 renderDispatcher, class_918 itemRenderer, class_776 blockRenderManager, class_759 heldItemRenderer,
                class_3300 resourceManager, class_5599 modelLoader, class_327 textRenderer) {
            // Every other argument is ignored, unlike Minecraft, whose context keeps each one.
            this.modelLoader = modelLoader;
        }

        public class_630 method_32167(class_5601 layer) {
            return modelLoader.method_32072(layer);
        }
    }
}
