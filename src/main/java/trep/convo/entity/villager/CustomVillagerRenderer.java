/*
 * Villager renderer that attaches one VillagerExpressionRenderer as a feature when it is built and
 * forwards target and start calls to it. setTargetVillager and triggerExpression each scan
 * field_4738 and stop at the first VillagerExpressionRenderer they find, so only that instance is
 * driven; the conversation screen calls them in that order.
 */
package trep.convo.entity.villager;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1646;
import net.minecraft.class_3887;
import net.minecraft.class_5617;
import net.minecraft.class_620;
import net.minecraft.class_963;

public class CustomVillagerRenderer extends class_963 {

    public CustomVillagerRenderer(class_5617.class_5618 context) {
        super(context);
        this.method_4046(new VillagerExpressionRenderer(this));
    }

    public void setTargetVillager(UUID uuid) {
        for (class_3887<class_1646, class_620<class_1646>> feature : this.field_4738) {
            if (feature instanceof VillagerExpressionRenderer) {
                ((VillagerExpressionRenderer) feature).setTargetVillager(uuid);
                break;
            }
        }
    }

    public void triggerExpression() {
        for (class_3887<class_1646, class_620<class_1646>> feature : this.field_4738) {
            if (feature instanceof VillagerExpressionRenderer) {
                ((VillagerExpressionRenderer) feature).startExpression();
                break;
            }
        }
    }

    /**
     * Both overrides cast to class_1308 and defer to method_4071, so an entity of another type
     * throws ClassCastException.
     */
    protected boolean method_4055(class_1309 livingEntity) {
        return super.method_4071((class_1308) livingEntity);
    }

    protected boolean method_3921(class_1297 entity) {
        return super.method_4071((class_1308) entity);
    }
}
